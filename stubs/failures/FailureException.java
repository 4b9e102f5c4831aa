package failures;

/** Stand-in for a Play Core internal that the merged piece app.core.PlayCoreLogger (Play Core's logger) names: the exception its supplier throws. */
public class FailureException extends RuntimeException {
    public FailureException(String message) {
        super(message);
    }
}
