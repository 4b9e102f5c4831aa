package app.core;

/** Stand-in for a Play Core internal that the merged piece app.core.PlayCoreLogger (Play Core's logger) names: the listener a text source takes. */
public interface ClickListener {
}
