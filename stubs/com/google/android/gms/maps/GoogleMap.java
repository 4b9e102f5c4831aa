// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap: Google Play services can't run
// here, so the map surface the app calls is written plainly (see README, "Stand-ins"). It draws no
// tiles: it keeps the markers, polygons, polylines and circles the app adds in memory, keeps a
// camera (target, zoom) and calls back the listeners the app sets. Tests tap the map with
// performMapClick, click or drag a marker with performMarkerClick / performMarkerDrag, and read the
// shapes with getMarkers / getPolygons / getPolylines / getCircles.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng latLng); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCameraMoveStartedListener { void onCameraMoveStarted(int reason); }
    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface SnapshotReadyCallback { void onSnapshotReady(Bitmap bitmap); }
    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    private float minZoom = 2f;
    private float maxZoom = 21f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private boolean buildingsEnabled = true;

    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;

    /** The view the map is shown in (its size gives the projection's centre), or null. */
    public GoogleMap(View view) {
        this.view = view;
    }

    int viewWidth() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : 1080;
    }

    int viewHeight() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : 1920;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public final void clear() {
        markers.clear();
        polygons.clear();
        polylines.clear();
        circles.clear();
    }

    public final int getMapType() { return mapType; }
    public final void setMapType(int type) { this.mapType = type; }
    public final boolean isMyLocationEnabled() { return myLocationEnabled; }
    public final void setMyLocationEnabled(boolean enabled) { this.myLocationEnabled = enabled; }
    public final boolean isTrafficEnabled() { return trafficEnabled; }
    public final void setTrafficEnabled(boolean enabled) { this.trafficEnabled = enabled; }
    public final boolean isBuildingsEnabled() { return buildingsEnabled; }
    public final void setBuildingsEnabled(boolean enabled) { this.buildingsEnabled = enabled; }
    /**
     * Padding is ignored in this stub, whereas Google Maps shifts the camera centre and the
     * controls inward by the padding.
     */
    public final void setPadding(int left, int top, int right, int bottom) { }
    public final void setMinZoomPreference(float zoom) { this.minZoom = zoom; }
    public final void setMaxZoomPreference(float zoom) { this.maxZoom = zoom; }
    public final float getMinZoomLevel() { return minZoom; }
    public final float getMaxZoomLevel() { return maxZoom; }
    public final UiSettings getUiSettings() { return uiSettings; }
    /**
     * Each projection reads the map's live target and zoom, so one kept after a camera move
     * follows the new camera, whereas a Google Maps projection stays fixed to the camera of the
     * moment it was taken.
     */
    public final Projection getProjection() { return new Projection(this); }

    public final CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    public final void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }
    public final void setOnMapLongClickListener(OnMapLongClickListener listener) { mapLongClickListener = listener; }
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public final void setOnMarkerDragListener(OnMarkerDragListener listener) { markerDragListener = listener; }
    public final void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }
    public final void setOnCameraMoveListener(OnCameraMoveListener listener) { cameraMoveListener = listener; }
    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { cameraMoveStartedListener = listener; }

    /** The map has nothing to load: the callback runs on the main looper. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            handler.post(callback::onMapLoaded);
        }
    }

    public final void moveCamera(CameraUpdate update) {
        apply(update);
        cameraMoved();
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /**
     * durationMs is ignored in this stub, whereas Google Maps animates over that time.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    /** Moves at once; the callback's onFinish runs on the main looper, as after an animation. */
    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        apply(update);
        cameraMoved();
        if (callback != null) {
            handler.post(callback::onFinish);
        }
    }

    public final void stopAnimation() { }

    private void apply(CameraUpdate update) {
        switch (update.type) {
            case CameraUpdate.ZOOM_BY:
                zoom = clampZoom(zoom + update.zoom);
                break;
            case CameraUpdate.ZOOM_TO:
                zoom = clampZoom(update.zoom);
                break;
            case CameraUpdate.TARGET:
                target = update.target;
                break;
            case CameraUpdate.TARGET_ZOOM:
                target = update.target;
                zoom = clampZoom(update.zoom);
                break;
            default:
                LatLngBounds bounds = update.bounds;
                target = bounds.getCenter();
                int w = (update.width > 0 ? update.width : viewWidth()) - 2 * update.padding;
                int h = (update.height > 0 ? update.height : viewHeight()) - 2 * update.padding;
                double dx = Projection.worldX(bounds.northeast.longitude, 256) - Projection.worldX(bounds.southwest.longitude, 256);
                if (dx < 0) dx += 256;
                double dy = Projection.worldY(bounds.southwest.latitude, 256) - Projection.worldY(bounds.northeast.latitude, 256);
                double zx = dx > 0 ? Math.log(Math.max(w, 1) / dx) / Math.log(2) : maxZoom;
                double zy = dy > 0 ? Math.log(Math.max(h, 1) / dy) / Math.log(2) : maxZoom;
                zoom = clampZoom((float) Math.min(zx, zy));
                break;
        }
    }

    private float clampZoom(float z) {
        return Math.max(minZoom, Math.min(maxZoom, z));
    }

    private void cameraMoved() {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(3);
        }
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
        // like the real map, idle is reported once the move has settled
        handler.post(() -> {
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
        });
    }

    /** A plain image of the map view's size, handed over on the main looper. */
    public final void snapshot(SnapshotReadyCallback callback) {
        snapshot(callback, null);
    }

    public final void snapshot(SnapshotReadyCallback callback, Bitmap bitmap) {
        Bitmap image = bitmap != null ? bitmap
                : Bitmap.createBitmap(viewWidth(), viewHeight(), Bitmap.Config.ARGB_8888);
        // Only a light-grey fill is drawn, over any bitmap passed in, whereas Google Maps renders
        // the map's tiles and shapes into the image.
        image.eraseColor(Color.LTGRAY);
        handler.post(() -> callback.onSnapshotReady(image));
    }

    // ---- what a user does on the map, for tests and for a host view's touches ----

    /** A tap on the map at latLng, given to the click listener the app set (if any). */
    public final void performMapClick(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    public final void performMapLongClick(LatLng latLng) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(latLng);
        }
    }

    /** A tap on a marker: the app's marker listener, else the default (show its info window). */
    public final void performMarkerClick(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            // Only the info window is shown here, whereas the default in Google Maps also moves
            // the camera so the marker is centred.
            marker.showInfoWindow();
        }
    }

    /** A long press and drag of a draggable marker to latLng. */
    public final void performMarkerDrag(Marker marker, LatLng latLng) {
        if (!marker.isDraggable()) {
            return;
        }
        if (markerDragListener != null) {
            markerDragListener.onMarkerDragStart(marker);
        }
        marker.setPosition(latLng);
        if (markerDragListener != null) {
            markerDragListener.onMarkerDrag(marker);
            markerDragListener.onMarkerDragEnd(marker);
        }
    }

    public final List<Marker> getMarkers() { return new ArrayList<>(markers); }
    public final List<Polygon> getPolygons() { return new ArrayList<>(polygons); }
    public final List<Polyline> getPolylines() { return new ArrayList<>(polylines); }
    public final List<Circle> getCircles() { return new ArrayList<>(circles); }
}
