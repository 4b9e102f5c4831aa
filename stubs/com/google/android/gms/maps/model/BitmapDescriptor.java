// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor: Google Play services
// can't run here, so the map surface the app calls is written plainly (see README, "Stand-ins").
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** The image of a fromBitmap descriptor, else null. */
    public final Bitmap bitmap;
    /** The drawable id of a fromResource descriptor, else 0. */
    public final int resourceId;
    /** The hue of a defaultMarker descriptor, else -1. */
    public final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }
}
