/*
 * Map-ready callback that requests a bitmap snapshot of the map, delivered to the supplied
 * SnapshotReadyCallback. When the map is null it logs two errors and the snapshot callback is
 * never invoked.
 */
package field.areameasurement.gpsareameasurement.utils;

import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import app.callbacks.ActionDispatcher;

public final class SnapshotMapCallback implements OnMapReadyCallback {
    public final GoogleMap.SnapshotReadyCallback snapshotCallback;
    public final ActionDispatcher owner;

    public SnapshotMapCallback(GoogleMap.SnapshotReadyCallback callback, ActionDispatcher owner) {
        this.snapshotCallback = callback;
        this.owner = owner;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            // The snapshot arrives later, through snapshotCallback.onSnapshotReady.
            googleMap.snapshot(snapshotCallback);
        } else {
            Log.e("takeScreenshot", "GoogleMap is null");
            Log.e("Share Image", "Failed to capture screenshot.");
        }
    }
}
