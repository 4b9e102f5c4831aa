package widget;

/** Stand-in for a library view that keeps the window insets (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (onApplyWindowInsets). */
public class InsetsAwareView {
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    /** Applies the kept insets; nothing to lay out in this stand-in. */
    public void applyInsets() {
    }
}
