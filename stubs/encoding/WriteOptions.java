package encoding;

/** Stand-in for Glide's encode options (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the bitmap-drawable encoder). */
public class WriteOptions {
}
