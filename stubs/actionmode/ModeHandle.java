package actionmode;

/** Stand-in for AppCompat's action mode (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the action-mode callback wrapper). */
public class ModeHandle {
}
