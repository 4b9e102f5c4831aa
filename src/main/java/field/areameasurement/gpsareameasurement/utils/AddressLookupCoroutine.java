/*
 * Reverse-geocodes one latitude/longitude pair into a single address line, packaged as a
 * two-argument Kotlin suspend lambda. invoke builds a fresh copy through create, bound to the
 * given completion, and runs invokeSuspend on that copy. invokeSuspend asks the platform Geocoder
 * for at most one match in the default locale. A thrown exception, a null list or an empty list
 * all yield an empty string instead of an address.
 */
package field.areameasurement.gpsareameasurement.utils;

import kotlin.Unit;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

public final class AddressLookupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final double latitude;
    public final double longitude;

    public AddressLookupCoroutine(Context context, double latitude, double longitude, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddressLookupCoroutine) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List<Address> addresses;
        // Rethrows if the resumed result carries a failure, so no lookup runs after a failed
        // resume.
        kotlin.ResultKt.throwOnFailure(result);
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (Exception e) {
            e.printStackTrace();
            addresses = null;
        }
        // With a limit of one result, only the first line of the single match can come back.
        return (addresses == null || addresses.isEmpty()) ? "" : addresses.get(0).getAddressLine(0);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        double lat = latitude;
        double lng = longitude;
        return new AddressLookupCoroutine(context, lat, lng, continuation);
    }
}
