/*
 * Looks up the two coordinate TextViews each time it runs, stores them in the activity's fields,
 * and writes the given latitude and longitude into them.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import field.areameasurement.gpsareameasurement.R;

public final class ShowLatLngRunnable implements Runnable {

    public final BetaMapActivity activity;
    public final LatLng latLng;

    public ShowLatLngRunnable(BetaMapActivity activity, LatLng latLng) {
        this.activity = activity;
        this.latLng = latLng;
    }

    @Override
    public final void run() {
        activity.tvPoiLanDetails = (TextView) activity.findViewById(R.id.tvPoiLan_details);
        activity.tvPoiLonDetails = (TextView) activity.findViewById(R.id.tvPoiLon_details);
        // Concatenating with an empty string uses Double.toString, so 12.5 shows as "12.5", while
        // values below 0.001 in magnitude print in E notation.
        activity.tvPoiLanDetails.setText(latLng.latitude + "");
        activity.tvPoiLonDetails.setText(latLng.longitude + "");
    }
}
