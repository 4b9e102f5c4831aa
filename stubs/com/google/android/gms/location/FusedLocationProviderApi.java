// Stand-in for Play services' com.google.android.gms.location.FusedLocationProviderApi: Google Play
// services can't run here, so fixes come from Android's LocationManager (GPS, else network), at the
// request's fastest interval.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    FusedLocationProviderApi() {
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Works on a client that is not yet connected, unlike Play services, which throws
     * IllegalStateException.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationManager manager = manager(client);
        if (manager == null) {
            return;
        }
        android.location.LocationListener platform = listener::onLocationChanged;
        listeners.put(listener, platform);
        client.onDisconnect(() -> removeLocationUpdates(client, listener));
        // Only high-accuracy requests use GPS: priority 102, for example, gets the network
        // provider, or GPS if the device has no network provider.
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                && manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!manager.getAllProviders().contains(provider)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        manager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, platform, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener platform = listeners.remove(listener);
        LocationManager manager = manager(client);
        if (platform != null && manager != null) {
            manager.removeUpdates(platform);
        }
    }

    @SuppressLint("MissingPermission")
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = manager(client);
        if (manager == null) {
            return null;
        }
        // A GPS fix wins even when it is older than the network one.
        Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
