package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import broadcast.BroadcastRegistry;
import field.areameasurement.gpsareameasurement.utils.LatLngBoundsHelper;
import field.areameasurement.gpsareameasurement.utils.SphericalMeasure;
import results.AreaResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapStandInTest {

    @Test
    public void areaAndLengthOnTheEarth() {
        // one degree of longitude on the equator: 2 * pi * 6371009 / 360
        double degree = 2 * Math.PI * 6371009.0 / 360.0;
        assertEquals(degree, SphericalMeasure.distanceBetween(new LatLng(0, 0), new LatLng(0, 1)), 1e-6);
        assertEquals(degree, SphericalMeasure.distanceBetween(new LatLng(0, 0), new LatLng(1, 0)), 1e-6);
        List<LatLng> line = Arrays.asList(new LatLng(0, 0), new LatLng(0, 1), new LatLng(1, 1));
        assertEquals(2 * degree, SphericalMeasure.length(line), 1e-3);

        // an octant (0,0)-(0,90)-(90,0): one eighth of the sphere
        List<LatLng> octant = Arrays.asList(new LatLng(0, 0), new LatLng(0, 90), new LatLng(90, 0));
        double sphere = 4 * Math.PI * 6371009.0 * 6371009.0;
        assertEquals(sphere / 8, SphericalMeasure.area(octant), sphere * 1e-9);

        // a small square of about 100 m x 100 m at the equator, either winding
        double d = 100.0 / degree;
        List<LatLng> square = Arrays.asList(new LatLng(0, 0), new LatLng(0, d), new LatLng(d, d), new LatLng(d, 0));
        assertEquals(10000.0, SphericalMeasure.area(square), 1.0);
        List<LatLng> reversed = new ArrayList<>(square);
        java.util.Collections.reverse(reversed);
        assertEquals(SphericalMeasure.area(square), SphericalMeasure.area(reversed), 1e-6);
        assertEquals(400.0, SphericalMeasure.perimeter(square), 0.01);

        // unit codes as the settings store them
        assertEquals(1.0, SphericalMeasure.toAreaUnit(10000.0, 12), 1e-12);          // ha
        assertEquals(2.4710538, SphericalMeasure.toAreaUnit(10000.0, 11), 1e-6);     // acre
        assertEquals(107639.104, SphericalMeasure.toAreaUnit(10000.0, 15), 1e-3);    // ft²
        assertEquals(10000.0, SphericalMeasure.toAreaUnit(10000.0, 9), 1e-12);       // m²
        assertEquals(1.0, SphericalMeasure.toDistanceUnit(1609.344, 13), 1e-12);     // mile
        assertEquals(1.0, SphericalMeasure.toDistanceUnit(1000.0, 10), 1e-12);       // km
        assertEquals(1000.0, SphericalMeasure.toDistanceUnit(304.8, 15), 1e-9);      // ft
    }

    @Test
    public void theMapStandInKeepsShapesAndCallsTheAppsListeners() {
        GoogleMap map = new GoogleMap(null);
        List<LatLng> taps = new ArrayList<>();
        map.setOnMapClickListener(taps::add);
        map.performMapClick(new LatLng(12.5, 77.1));
        assertEquals(new LatLng(12.5, 77.1), taps.get(0));

        Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(1, 2)).draggable(true));
        List<Marker> clicked = new ArrayList<>();
        map.setOnMarkerClickListener(m -> clicked.add(m));
        map.performMarkerClick(marker);
        assertSame(marker, clicked.get(0));
        map.performMarkerDrag(marker, new LatLng(3, 4));
        assertEquals(new LatLng(3, 4), marker.getPosition());

        map.addPolygon(new PolygonOptions().add(new LatLng(0, 0), new LatLng(0, 1), new LatLng(1, 1)));
        assertEquals(1, map.getPolygons().size());
        assertEquals(3, map.getPolygons().get(0).getPoints().size());
        marker.remove();
        assertEquals(0, map.getMarkers().size());

        int[] idle = {0};
        map.setOnCameraIdleListener(() -> idle[0]++);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(10, 20), 15f));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, idle[0]);
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        // the camera target is at the centre of the (default 1080 x 1920) view
        Point centre = map.getProjection().toScreenLocation(new LatLng(10, 20));
        assertEquals(new Point(540, 960), centre);
        LatLng back = map.getProjection().fromScreenLocation(new Point(700, 300));
        Point again = map.getProjection().toScreenLocation(back);
        assertEquals(new Point(700, 300), again);

        LatLngBounds bounds = LatLngBoundsHelper.createBounds(new LatLng(10, 20));
        assertTrue(bounds.contains(new LatLng(10, 20)));
        assertEquals(200.0, SphericalMeasure.distanceBetween(new LatLng(10, bounds.southwest.longitude), new LatLng(10, bounds.northeast.longitude)), 1.0);
    }

    @Test
    public void theMapFragmentHandsOverItsMapAndTapsReachTheApp() {
        androidx.fragment.app.FragmentActivity activity =
                org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        container.setId(android.view.View.generateViewId());
        activity.setContentView(container);
        com.google.android.gms.maps.SupportMapFragment fragment = com.google.android.gms.maps.SupportMapFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commitNow();
        GoogleMap[] ready = new GoogleMap[1];
        fragment.getMapAsync(map -> ready[0] = map);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ready[0]);
        List<LatLng> taps = new ArrayList<>();
        ready[0].setOnMapClickListener(taps::add);
        // a finger lifted on the map view is a tap at the point under it
        android.view.View mapView = fragment.getView();
        mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(1, taps.size());
    }

    @Test
    public void fusedLocationFixesComeFromTheLocationManager() {
        Application app = RuntimeEnvironment.getApplication();
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        com.google.android.gms.common.api.GoogleApiClient client = new com.google.android.gms.common.api.GoogleApiClient.Builder(app)
                .addApi(com.google.android.gms.location.LocationServices.API).build();
        List<android.location.Location> fixes = new ArrayList<>();
        com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(client,
                com.google.android.gms.location.LocationRequest.create().setPriority(100), fixes::add);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(77.1);
        fix.setAccuracy(7f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fixes.size());
        assertEquals(12.5, fixes.get(0).getLatitude(), 0.0);
    }

    @Test
    public void localBroadcastsReachRegisteredReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        BroadcastRegistry registry = BroadcastRegistry.getInstance(app);
        List<String> got = new ArrayList<>();
        android.content.BroadcastReceiver receiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                got.add(intent.getStringExtra("currentLocationModel"));
            }
        };
        registry.registerReceiver(receiver, new IntentFilter("com.current.location.myapp.broadcast"));
        ArrayList<Object> entries = new ArrayList<>(registry.actions.get("com.current.location.myapp.broadcast"));
        Intent intent = new Intent("com.current.location.myapp.broadcast").putExtra("currentLocationModel", "{}");
        registry.pendingBroadcasts.add(new AreaResult(11, intent, entries));
        registry.handler.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("{}"), got);
        registry.unregisterReceiver(receiver);
        assertNotNull(registry.actions);
    }
}
