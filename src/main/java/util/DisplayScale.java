package util;

import android.content.res.Resources;

/**
 * The display's density (pixels per dp), by which the animation parser scales the sizes it reads.
 */
public final class DisplayScale {

    private DisplayScale() {
    }

    public static float get() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
