package app.core;

/** Stand-in for a Play Core internal that the merged piece app.core.PlayCoreLogger (Play Core's logger) names: a text source that takes a listener. */
public interface ScrollRunnable {
    String getText();

    void bind(ClickListener listener);
}
