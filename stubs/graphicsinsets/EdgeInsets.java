package graphicsinsets;

/** Stand-in for the window insets' bounds (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (mode 6, printed only). */
public class EdgeInsets {
}
