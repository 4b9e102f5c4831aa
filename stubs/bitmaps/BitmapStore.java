package bitmaps;

/** Stand-in for Glide's bitmap pool (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the bitmap-drawable encoder). */
public class BitmapStore {
}
