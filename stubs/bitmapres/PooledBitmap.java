package bitmapres;

import android.graphics.Bitmap;

import bitmaps.BitmapStore;

/** Stand-in for Glide's pooled bitmap resource (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the bitmap-drawable encoder). */
public class PooledBitmap {
    public final BitmapStore pool;
    public final Bitmap bitmap;

    public PooledBitmap(BitmapStore pool, Bitmap bitmap) {
        this.pool = pool;
        this.bitmap = bitmap;
    }
}
