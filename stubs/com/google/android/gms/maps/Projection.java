// Stand-in for Google Maps' com.google.android.gms.maps.Projection: Google Play services can't run
// here, so the map surface the app calls is written plainly (see README, "Stand-ins"). Screen
// points follow the Web Mercator projection of the stand-in's camera (256 px world at zoom 0),
// the map view's size giving the centre.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final GoogleMap map;

    Projection(GoogleMap map) {
        this.map = map;
    }

    static double worldX(double longitude, double size) {
        return (longitude + 180.0) / 360.0 * size;
    }

    static double worldY(double latitude, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    public Point toScreenLocation(LatLng location) {
        double size = 256.0 * Math.pow(2, map.zoom);
        LatLng c = map.target;
        double x = worldX(location.longitude, size) - worldX(c.longitude, size) + map.viewWidth() / 2.0;
        double y = worldY(location.latitude, size) - worldY(c.latitude, size) + map.viewHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = 256.0 * Math.pow(2, map.zoom);
        LatLng c = map.target;
        double x = point.x - map.viewWidth() / 2.0 + worldX(c.longitude, size);
        double y = point.y - map.viewHeight() / 2.0 + worldY(c.latitude, size);
        double lng = x / size * 360.0 - 180.0;
        double n = Math.PI - 2 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }
}
