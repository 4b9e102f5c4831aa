// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate: Google Play services can't run
// here, so the map surface the app calls is written plainly (see README, "Stand-ins").
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    static final int ZOOM_BY = 0;
    static final int ZOOM_TO = 1;
    static final int TARGET = 2;
    static final int TARGET_ZOOM = 3;
    static final int BOUNDS = 4;

    final int type;
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int width;
    final int height;
    final int padding;

    CameraUpdate(int type, LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.type = type;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }
}
