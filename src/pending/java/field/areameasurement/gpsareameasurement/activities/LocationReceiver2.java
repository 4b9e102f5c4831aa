/*
 * Broadcast receiver that takes a location update sent as JSON in the "currentLocationModel" extra
 * and applies it to a BetaMapActivity. The parsed location is always stored on the activity. Only
 * when the map exists and is ready does it go on: in walk mode it may record a new point and
 * redraw, otherwise it may center the camera once, and then it picks a signal icon from the
 * reported accuracy.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import json.JsonSerializer;
import field.areameasurement.gpsareameasurement.models.CurrentLocationModel;
import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel;
import field.areameasurement.gpsareameasurement.utils.LatLngBoundsHelper;

public final class LocationReceiver2 extends BroadcastReceiver {
    public final BetaMapActivity activity;

    public LocationReceiver2(BetaMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.e("accuracy", "onReceive: ");
        CurrentLocationModel currentLocationModel = (CurrentLocationModel) new JsonSerializer().fromJson(intent.getStringExtra("currentLocationModel"), new CurrentLocationToken().getType());
        BetaMapActivity mapActivity = this.activity;
        mapActivity.currentLocation = currentLocationModel;
        // The new location is kept even when the map is not ready, so later code sees the latest
        // fix.
        if (mapActivity.googleMap == null || !mapActivity.isMapReady) {
            return;
        }
        if (mapActivity.isWalkMode) {
            LatLng latLng = new LatLng(mapActivity.currentLocation.latitude, mapActivity.currentLocation.longitude);
            // The first point is always taken; later points only when the reported accuracy is
            // under 20, so 25 is skipped and 12 is added.
            if (mapActivity.markerPoints.size() == 0 || mapActivity.currentLocation.accuracy < 20.0d) {
                MarkerPointWrapperModel markerPointWrapperModel = new MarkerPointWrapperModel(latLng, null, false);
                markerPointWrapperModel.setCreationTime(System.currentTimeMillis());
                // Creation time and sequence id both take the current clock value, so points added
                // in order get non-decreasing sequence ids.
                markerPointWrapperModel.setSequenceId(System.currentTimeMillis());
                mapActivity.markerPoints.add(markerPointWrapperModel);
                // The whole point list is redrawn after each addition.
                mapActivity.drawMarkers(mapActivity.markerPoints);
            }
        } else if (mapActivity.shouldCenterCamera) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The bounds come from a helper built around the current position; including both
            // corners rebuilds that box for the camera update with the activity's map padding.
            LatLngBounds bounds = LatLngBoundsHelper.boundsAround(new LatLng(mapActivity.currentLocation.latitude, mapActivity.currentLocation.longitude));
            builder.include(bounds.northeast);
            builder.include(bounds.southwest);
            // The camera moves only while the details panel is hidden; otherwise the flag stays
            // set, so a later update retries the centering.
            if (mapActivity.detailsPanel.getVisibility() == View.GONE) {
                mapActivity.googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mapActivity.mapPadding));
                mapActivity.shouldCenterCamera = false;
            }
        }
        // Pick the signal icon by the reported accuracy
        double accuracy = mapActivity.currentLocation.accuracy;
        Log.e("accuracy", "accuracy: " + accuracy);
        // Thresholds run from worst to best, so each icon covers one band: above 30, above 20 up
        // to 30, above 10 up to 20, above 5 up to 10, above 0 up to 5; an accuracy of 15 gets the
        // third icon. Zero or negative accuracy leaves the icon unchanged.
        if (accuracy > 30.0d) {
            mapActivity.accuracyIcon.setImageDrawable(mapActivity.getResources().getDrawable(2131232198));
            return;
        }
        if (accuracy > 20.0d) {
            mapActivity.accuracyIcon.setImageDrawable(mapActivity.getResources().getDrawable(2131232199));
            return;
        }
        if (accuracy > 10.0d) {
            mapActivity.accuracyIcon.setImageDrawable(mapActivity.getResources().getDrawable(2131232200));
            return;
        }
        if (accuracy > 5.0d) {
            mapActivity.accuracyIcon.setImageDrawable(mapActivity.getResources().getDrawable(2131232201));
        } else if (accuracy > 0.0d) {
            BetaMapActivity mapActivity2 = mapActivity;
            mapActivity2.accuracyIcon.setImageDrawable(mapActivity2.getResources().getDrawable(2131232202));
        }
    }
}
