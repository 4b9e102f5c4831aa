package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

/** Stand-in for uCrop's crop image view (not served here; shrunk names) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (the rotate wheel). */
public class GestureCropImageView extends ImageView {
    public final Matrix f = new Matrix();
    public final RectF r = new RectF();
    public final float[] d = new float[9];
    public Object i;

    public GestureCropImageView(Context context) {
        super(context);
    }

    /** Stops a running animation; nothing animates in this stand-in. */
    public void f() {
    }

    /** Moves the image back inside the crop bounds; nothing is cropped in this stand-in. */
    public void setImageToWrapCropBounds(boolean animate) {
    }
}
