package suppliers;

/** Stand-in for a Play Core internal that the merged piece app.core.PlayCoreLogger (Play Core's logger) names: a supplier. */
public interface DialogDismissListener {
    Object obtain();
}
