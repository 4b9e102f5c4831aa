package field.areameasurement.gpsareameasurement.utils;

import F5.A_2;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

/**
 * Reverse-geocodes a coordinate to the first address line of the first match.
 */
public final class AddressLookupCoroutine extends L5.h_2 implements S5.p_2 {
    public final Context context;
    public final double latitude;
    public final double longitude;

    public AddressLookupCoroutine(Context context, double latitude, double longitude, J5.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((AddressLookupCoroutine) g((J5.d_2) completion, scope)).i(A_2.a);
    }

    @Override
    public final Object i(Object result) {
        List<Address> addresses;
        F5.a_2.e(result);
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Asks for at most one result. Any exception, including an out-of-range latitude or
            // longitude, ends with an empty result.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (Exception e) {
            e.printStackTrace();
            addresses = null;
        }
        // Returns an empty string, never null, when there is no match or the lookup failed.
        return (addresses == null || addresses.isEmpty()) ? "" : addresses.get(0).getAddressLine(0);
    }

    @Override
    public final J5.d_2 g(J5.d_2 continuation, Object value) {
        // The passed value is ignored. The copy keeps the same coordinates and context.
        double lat = latitude;
        double lng = longitude;
        return new AddressLookupCoroutine(context, lat, lng, continuation);
    }
}
