/*
 * Drives the map features end to end through the app's own screens. choose, open and done chain
 * the tool choice, loading, map and save screens, each built from the intent the previous screen
 * started. Clicks, marker drags, GPS fixes, menu taps and dialog buttons are then simulated. State
 * passes through the default SharedPreferences: the subscription flag, the unit and colour
 * settings, and saved measurements as JSON under their id. So tests write preferences before
 * opening a screen and read records back after saving, and the main looper only moves when idle is
 * called.
 */
package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;

import field.areameasurement.gpsareameasurement.activities.BetaMapActivity;
import field.areameasurement.gpsareameasurement.activities.CopiedInformationActivity;
import field.areameasurement.gpsareameasurement.services.LocationListenerService;
import field.areameasurement.gpsareameasurement.activities.InAppPurchaseActivity;
import field.areameasurement.gpsareameasurement.activities.LoadingMapActivity;
import field.areameasurement.gpsareameasurement.activities.SaveActivityNew;
import field.areameasurement.gpsareameasurement.activities.SavedMeasurementsNewActivity;
import field.areameasurement.gpsareameasurement.activities.SelectMapToolTypeActivity;
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map jobs from the map tool choice on, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    // one degree on the earth's mean radius, as SphericalMeasure measures it
    static final double DEGREE = 2 * Math.PI * 6371009.0 / 360.0;

    /** FileProvider keeps each test's file roots in a static cache; the next test has new ones. */
    @org.junit.After
    public void forgetFileRoots() throws Exception {
        // sCache is private, hence the reflection. Clearing it lets the next test's provider
        // resolve its roots afresh instead of reusing paths from this run.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    static void idle(int seconds) {
        // The paused main looper's clock moves forward by the given span, and every task due
        // within it runs, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void prefs(String key, Object value) {
        // The app reads these same default preferences. commit writes synchronously, so the value
        // is in place before the next screen starts.
        android.content.SharedPreferences.Editor e =
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else e.putString(key, (String) value);
        e.commit();
    }

    /** The tool choice as the home tile opens it; picks the measure type and the tool. */
    static Intent choose(int typeId, int toolId) {
        // The screen gets an empty extras bundle, and a second of idling before its clicks. The
        // first click picks the measure type and the second the tool. What it started is returned,
        // which is the loading screen, or the purchase screen when unpaid.
        SelectMapToolTypeActivity select = Robolectric.buildActivity(SelectMapToolTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectMapToolTypeActivity.class).putExtras(new Bundle())).setup().get();
        idle(1);
        select.findViewById(typeId).performClick();
        select.findViewById(toolId).performClick();
        return shadowOf(select).getNextStartedActivity();
    }

    /** Follows the loading screen to the map it opens. */
    static BetaMapActivity open(Intent loading) {
        // Each hop is checked by class name, so a wrong screen fails here rather than later.
        assertEquals(LoadingMapActivity.class.getName(), loading.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(LoadingMapActivity.class, loading).setup().get();
        idle(1);
        Intent map = shadowOf(screen).getNextStartedActivity();
        assertEquals(BetaMapActivity.class.getName(), map.getComponent().getClassName());
        BetaMapActivity activity = Robolectric.buildActivity(BetaMapActivity.class, map).setup().get();
        // Two seconds give the map's setup time to assign googleMap before it is checked.
        idle(2);
        assertNotNull(activity.googleMap);
        return activity;
    }

    static void tap(BetaMapActivity map, double lat, double lng) {
        map.googleMap.performMapClick(new LatLng(lat, lng));
        // One second after each tap lets the app's handling and redraw finish before the next tap.
        idle(1);
    }

    @Test
    public void handAreaIsPremiumAndMeasuresTappedPointsInTheChosenUnit() {
        // unpaid: the hand tool leads to the purchase screen
        Intent unpaid = choose(R.id.lytArea, R.id.lytHand);
        assertEquals(InAppPurchaseActivity.class.getName(), unpaid.getComponent().getClassName());

        prefs("SUBSCRIPTION_DONE", true);
        prefs("areaUnit", 12); // ha
        // The same choice again, now reaching the loading screen with the measure type and tool as
        // string extras.
        Intent loading = choose(R.id.lytArea, R.id.lytHand);
        assertEquals("Area", loading.getStringExtra("measuretype"));
        assertEquals("Hand", loading.getStringExtra("measurewith"));
        BetaMapActivity map = open(loading);
        // DEGREE is 2π·6371009/360 ≈ 111195 m, so 100 m is about 0.000899°. The four taps make a
        // 100 m square on the equator: 10000 m², which is 1.00 ha.
        double d = 100.0 / DEGREE;
        tap(map, 0, 0);
        tap(map, 0, d);
        tap(map, d, d);
        tap(map, d, 0);
        assertEquals(4, map.googleMap.getMarkers().size());
        assertEquals(1, map.googleMap.getPolygons().size());
        TextView area = map.getBetaMapBinding().getInfoLayout().getAreaValueText();
        // Only the prefix is checked, so the unit word after the number is left free.
        assertTrue(area.getText().toString(), area.getText().toString().startsWith("1.00 "));
    }

    @Test
    public void handDistanceMeasuresTappedPointsInTheChosenUnit() {
        prefs("SUBSCRIPTION_DONE", true);
        prefs("dis_per_unit", 10); // km
        BetaMapActivity map = open(choose(R.id.lytDistance, R.id.lytHand));
        tap(map, 0, 0);
        // From longitude 0 to 1 on the equator is one DEGREE, 111195 m, shown as "111.20 km".
        tap(map, 0, 1);
        assertEquals(1, map.googleMap.getPolylines().size());
        assertEquals(0, map.googleMap.getPolygons().size());
        assertEquals(String.format(java.util.Locale.US, "%.2f km", DEGREE / 1000),
                map.getBetaMapBinding().getInfoLayout().getDistanceValueText().getText().toString());
        // undo takes the last point off
        map.getBetaMapBinding().getInfoLayout().getBtnUndo().performClick();
        // One marker is left, and a single point has no length, hence "0.00 km".
        assertEquals(1, map.googleMap.getMarkers().size());
        assertEquals("0.00 km", map.getBetaMapBinding().getInfoLayout().getDistanceValueText().getText().toString());
    }

    /** Measures a small triangle with the hand tool and saves it under name. */
    static SaveActivityNew saveArea(String name) {
        SaveActivityNew saver = saveScreen();
        ((EditText) saver.findViewById(R.id.drawableName)).setText(name);
        ((EditText) saver.findViewById(R.id.drawableDescription)).setText("by the river");
        // This click turns the autosave box on, which the stored record later shows as
        // isShowDetails true.
        saver.findViewById(R.id.autosave).performClick();
        saver.findViewById(R.id.saveButton).performClick();
        idle(1);
        return saver;
    }

    /** The save screen the map's Done opens for a small triangle measured with the hand tool. */
    static SaveActivityNew saveScreen() {
        return done(triangle());
    }

    /** A small triangle measured with the hand tool. */
    static BetaMapActivity triangle() {
        prefs("SUBSCRIPTION_DONE", true);
        BetaMapActivity map = open(choose(R.id.lytArea, R.id.lytHand));
        tap(map, 0, 0);
        // The taps (0,0), (0,0.001) and (0.001,0.001) make a right triangle with legs of about 111
        // m.
        tap(map, 0, 0.001);
        tap(map, 0.001, 0.001);
        return map;
    }

    /** The save screen the map's Done opens. */
    static SaveActivityNew done(BetaMapActivity map) {
        // Done opens the save screen rather than saving. Its intent is then built into a real
        // activity.
        map.getBetaMapBinding().getMeasureLayout().getBtnDone().performClick();
        Intent save = shadowOf(map).getNextStartedActivity();
        assertEquals(SaveActivityNew.class.getName(), save.getComponent().getClassName());
        SaveActivityNew saver = Robolectric.buildActivity(SaveActivityNew.class, save).setup().get();
        idle(1);
        return saver;
    }

    @Test
    public void aDraggedPointIsSavedWhereItWasDropped() {
        BetaMapActivity map = triangle();
        com.google.android.gms.maps.model.Marker last = map.googleMap.getMarkers().get(2);
        // The third marker is clicked, then dragged from (0.001, 0.001) to (0.002, 0.001), which
        // doubles that leg. The area text is read after the drag so it can be compared once the
        // record is reopened.
        map.googleMap.performMarkerClick(last);
        map.googleMap.performMarkerDrag(last, new LatLng(0.002, 0.001));
        String area = map.getBetaMapBinding().getInfoLayout().getAreaValueText().getText().toString();
        SaveActivityNew saver = done(map);
        ((EditText) saver.findViewById(R.id.drawableName)).setText("Field one");
        saver.findViewById(R.id.saveButton).performClick();
        // The stored record keeps the dropped position, not the tapped one.
        assertEquals(new LatLng(0.002, 0.001), stored(saver).getWrapperArrayList().get(2).getLatLng());
        // reopened from the saved list, the dragged shape measures as before the save
        BetaMapActivity shown = Robolectric.buildActivity(BetaMapActivity.class,
                new Intent(saver, BetaMapActivity.class).putExtra("id", 1L)).setup().get();
        idle(2);
        // The same text after the round trip shows that the stored points reproduce the
        // measurement.
        assertEquals(area, shown.getBetaMapBinding().getInfoLayout().getAreaValueText().getText().toString());
    }

    @Test
    public void aSavedAreaIsStoredListedAndReopens() {
        SaveActivityNew saver = saveArea("Field one");
        // stored under the next id, and in the saved list the list screen reads
        assertEquals(1, PreferenceUtils.getInt(saver, 0, "MAX_ID"));
        // stored reads the JSON kept under key "1", the first id handed out.
        MeasureWrapModel stored = stored(saver);
        assertEquals("Field one", stored.getName());
        assertEquals("area", stored.getFilterFlag());
        assertEquals(3, stored.getWrapperArrayList().size());
        assertTrue(stored.isShowDetails()); // the autosave box
        // The AREA_MEASURE string, which the list screen reads, also contains the new record.
        assertTrue(PreferenceUtils.getString(saver, "AREA_MEASURE").contains("Field one"));
        Intent list = shadowOf(saver).getNextStartedActivity();
        assertEquals(SavedMeasurementsNewActivity.class.getName(), list.getComponent().getClassName());
        // the list shows the value the map measured, its label taken off
        SavedMeasurementsNewActivity saved = Robolectric.buildActivity(SavedMeasurementsNewActivity.class, list).setup().get();
        idle(2);
        assertEquals(saver.getMeasurement(), SavedJobsTest.row(saved.findViewById(R.id.rvSavedMeasure), 0).getAreaView().getText().toString());

        // the saved list opens it by id
        BetaMapActivity shown = Robolectric.buildActivity(BetaMapActivity.class,
                new Intent(saver, BetaMapActivity.class).putExtra("id", 1L)).setup().get();
        idle(2);
        assertEquals(1, shown.googleMap.getPolygons().size());
        // Three taps give three polygon points; the shape is not closed by repeating the first
        // point.
        assertEquals(3, shown.googleMap.getPolygons().get(0).getPoints().size());
    }

    @Test
    public void aColourGroupIsMadeAndPickedForTheSavedMeasurement() {
        SaveActivityNew saver = saveScreen();
        saver.findViewById(R.id.header_layout).performClick(); // the groups
        android.app.Dialog groups = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        groups.findViewById(R.id.title).performClick(); // a new group
        android.app.Dialog colour = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Starting a new group closes the groups dialog and shows the colour dialog in its place.
        assertTrue(colour.isShowing() && !groups.isShowing());
        colour.findViewById(R.id.colorCard).performClick();
        idle(1);
        // The colour card opens the picker as a fragment tagged color-picker-dialog. The test then
        // calls the activity's picker listener directly with 0xFF00AA00 instead of working the
        // picker's controls.
        assertNotNull(saver.getSupportFragmentManager().findFragmentByTag("color-picker-dialog"));
        ((com.jaredrummler.android.colorpicker.ColorPickerDialogListener) saver).onColorSelected(0, 0xFF00AA00); // as the picker reports
        ((EditText) colour.findViewById(R.id.userColor)).setText("Wheat");
        colour.findViewById(R.id.okBtn).performClick();
        assertTrue(!colour.isShowing());
        // listed from the database; picking it names the group
        saver.findViewById(R.id.header_layout).performClick();
        // Clicking the header again reuses the same groups dialog, now listing the new group. The
        // list is measured and laid out by hand so that position 0 has a view holder.
        androidx.recyclerview.widget.RecyclerView list = groups.findViewById(R.id.imagesRecycle);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Wheat", ((TextView) saver.findViewById(R.id.measureSave)).getText().toString());
        ((EditText) saver.findViewById(R.id.drawableName)).setText("Field one");
        saver.findViewById(R.id.saveButton).performClick();
        MeasureWrapModel stored = stored(saver);
        // The colour is stored as lowercase ARGB hex with alpha: 0xFF00AA00 becomes "#ff00aa00".
        assertEquals("#ff00aa00", stored.getGroupColor());
        // edited and renamed, it keeps its group's colour
        SaveActivityNew editor = done(edit());
        ((EditText) editor.findViewById(R.id.drawableName)).setText("Field two");
        editor.findViewById(R.id.saveButton).performClick();
        assertEquals("Field two", stored(editor).getName());
        assertEquals("#ff00aa00", stored(editor).getGroupColor());
    }

    @Test
    public void aTypedColourCodeColoursTheNewGroup() {
        SaveActivityNew saver = saveScreen();
        saver.findViewById(R.id.header_layout).performClick();
        android.app.Dialog groups = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        groups.findViewById(R.id.title).performClick();
        android.app.Dialog colour = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        EditText field = colour.findViewById(R.id.userColor);
        field.setText("#12345zz"); // not a colour: ignored
        // A tap on the colour title applies the code typed in the field. The bad code changes
        // nothing, "#00aa00" sets the colour, and only then is the same field reused for the
        // group's name.
        colour.findViewById(R.id.colorTitle).performClick();
        field.setText("#00aa00");
        colour.findViewById(R.id.colorTitle).performClick();
        field.setText("Wheat");
        colour.findViewById(R.id.okBtn).performClick();
        saver.findViewById(R.id.header_layout).performClick();
        androidx.recyclerview.widget.RecyclerView list = groups.findViewById(R.id.imagesRecycle);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) saver.findViewById(R.id.drawableName)).setText("Field one");
        saver.findViewById(R.id.saveButton).performClick();
        // The six-digit code is stored with full alpha, as "#ff00aa00".
        assertEquals("#ff00aa00", stored(saver).getGroupColor());
    }

    /** A Live map from the tool choice, its location service fed by the LocationManager. */
    static BetaMapActivity live(android.location.LocationManager[] manager) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the map opens, and the map then starts the location
        // service that serve picks up. manager is a one-element array so the caller gets the
        // LocationManager back along with the map.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent loading = choose(R.id.lytArea, R.id.lytLive);
        assertEquals("Live", loading.getStringExtra("measurewith"));
        BetaMapActivity map = open(loading);
        manager[0] = serve();
        return map;
    }

    /** Runs the location service the map started, fed by the LocationManager's GPS provider. */
    static android.location.LocationManager serve() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // A started service is only recorded by Robolectric. It is built and its start command run
        // here, after GPS is switched on.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LocationListenerService.class.getName(), service.getComponent().getClassName());
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // Start flags 0, start id 1.
        Robolectric.buildService(LocationListenerService.class, service).create().startCommand(0, 1);
        idle(1);
        return manager;
    }

    static void fix(android.location.LocationManager manager, double lat, double lng, float accuracy) throws InterruptedException {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        // Time and elapsed-realtime stamps are set because a Location without them is incomplete.
        // simulateLocation then delivers it to the registered listeners.
        fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(fix);
        // the service asks for a fix each 10 s; the address lookup runs on the IO threads
        for (int i = 0; i < 4; i++) { idle(3); Thread.sleep(100); }
    }

    @Test
    public void liveMeasuringTakesFixesUnderTwentyMetresAccuracy() throws Exception {
        android.location.LocationManager[] manager = new android.location.LocationManager[1];
        BetaMapActivity map = live(manager);
        fix(manager[0], 0, 0, 35f);        // the first fix is taken at any accuracy
        fix(manager[0], 0, 0.001, 25f);    // then only fixes better than 20 m
        fix(manager[0], 0.001, 0, 5f);
        // The 35 m fix is taken, the 25 m fix is dropped and the 5 m fix is taken. That gives two
        // points 0.001° of latitude apart: 0.001 × 111195 = 111.20 m.
        assertEquals(2, map.markerPoints.size());
        assertEquals(String.format(java.util.Locale.US, "%.2f m", 0.001 * DEGREE),
                map.getBetaMapBinding().getInfoLayout().getDistanceValueText().getText().toString());
    }

    @Test
    public void theLocateControlMovesATapMapToTheFix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        prefs("SUBSCRIPTION_DONE", true);
        BetaMapActivity map = open(choose(R.id.lytArea, R.id.lytHand));
        // The locate control, with permission already granted, starts the location service that
        // serve then runs.
        map.findViewById(R.id.oAreaLocationRgs).performClick();
        idle(1);
        fix(serve(), 47.365590, 8.524997, 5f);
        LatLng target = map.googleMap.getCameraPosition().target;
        // 1e-4 degrees is about 11 m.
        assertEquals(47.365590, target.latitude, 1e-4);
        assertEquals(8.524997, target.longitude, 1e-4);
        assertEquals(0, map.googleMap.getMarkers().size()); // the fix is no point of the tap map
    }

    @Test
    public void theLocateControlWorksOnceTheRefusedPermissionIsGrantedInTheSettings() throws Exception {
        prefs("SUBSCRIPTION_DONE", true);
        BetaMapActivity map = open(choose(R.id.lytArea, R.id.lytHand));
        View locate = map.findViewById(R.id.oAreaLocationRgs);
        locate.performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(map).getLastRequestedPermission();
        // The started permission prompt is taken off first so that it is not mistaken for the
        // settings screen. The denial is then delivered the way the system reports a refusal.
        shadowOf(map).getNextStartedActivityForResult(); // the permission prompt
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        Intent settings = shadowOf(map).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Granting before the cancelled result comes back plays the user enabling the permission
        // in settings and returning. The next tap on locate must then work.
        shadowOf(map).receiveResult(settings, Activity.RESULT_CANCELED, null);
        locate.performClick();
        idle(1);
        fix(serve(), 47.365590, 8.524997, 5f);
        assertEquals(47.365590, map.googleMap.getCameraPosition().target.latitude, 1e-4);
    }

    /** A geocoder that knows one street (Robolectric's answers nothing). */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class OneStreetGeocoder {
        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double lat, double lng, int max) {
            // The address line embeds the coordinates rounded to three decimals, so the screen's
            // text shows which position was looked up.
            android.location.Address street = new android.location.Address(java.util.Locale.US);
            street.setAddressLine(0, String.format(java.util.Locale.US, "Sihlstrasse 1 (%.3f, %.3f)", lat, lng));
            return java.util.Collections.singletonList(street);
        }
    }

    @Test
    @org.robolectric.annotation.Config(shadows = OneStreetGeocoder.class)
    public void theCoordinatesScreenShowsAndCopiesTheFixInEachFormat() throws Exception {
        android.location.LocationManager[] manager = new android.location.LocationManager[1];
        BetaMapActivity map = live(manager);
        fix(manager[0], 47.365590, 8.524997, 5f);
        // The info item opens the coordinates screen for the last fix.
        menu(map, R.id.menuInfo);
        Intent info = shadowOf(map).getNextStartedActivity();
        assertEquals(CopiedInformationActivity.class.getName(), info.getComponent().getClassName());
        CopiedInformationActivity screen = Robolectric.buildActivity(CopiedInformationActivity.class, info).setup().get();
        bindings.CopiedInformationBinding b = screen.getBinding();
        assertEquals("Sihlstrasse 1 (47.366, 8.525)", b.txtNumAddressFrom.getText().toString());
        // Decimal degrees are shown with two spaces between them and trailing zeros dropped, so
        // 47.365590 becomes 47.36559.
        assertEquals("47.36559  8.524997", b.txtNumLatLongValue.getText().toString());
        // 0.36559° × 60 = 21.9354′, and 0.9354′ × 60 = 56.1″, giving 47°21'56.1". The longitude
        // works out the same way.
        assertEquals("47°21'56.1\" N 8°31'30.0\" E", b.txtNumLatLongDMSValue.getText().toString());
        assertEquals("8FVC9G8F+6X", b.txtNumOLCValue.getText().toString());
        assertEquals("u0qj3yxswcfq", b.txtNumGeoHashValue.getText().toString());
        // UTM zone 32 as the WGS84 zone-32 projection gives it, to the metre
        String[] utm = b.txtNumUTMValue.getText().toString().split(" ");
        org.locationtech.proj4j.CRSFactory crs = new org.locationtech.proj4j.CRSFactory();
        org.locationtech.proj4j.ProjCoordinate out = new org.locationtech.proj4j.ProjCoordinate();
        // proj4j takes x as longitude, hence (8.524997, 47.365590). It projects from EPSG:4326 to
        // EPSG:32632, and the screen's easting and northing must agree with that within 1 m.
        new org.locationtech.proj4j.BasicCoordinateTransform(crs.createFromName("EPSG:4326"), crs.createFromName("EPSG:32632"))
                .transform(new org.locationtech.proj4j.ProjCoordinate(8.524997, 47.365590), out);
        assertEquals(32.0, Double.parseDouble(utm[0]), 0);
        assertEquals(out.x, Double.parseDouble(utm[1]), 1.0);
        assertEquals(out.y, Double.parseDouble(utm[2]), 1.0);
        assertEquals(out.toString(), b.txtNumMGRSValue.getText().toString()); // in the fix's own zone

        b.imgCopyNumOLCValue.performClick();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) screen.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copy button puts the shown plus code on the clipboard as its first item.
        assertEquals("8FVC9G8F+6X", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    static void touch(android.view.View view, int action, float x, float y) {
        // Events are given zero times and are not recycled. They go to the map fragment's view,
        // which is where the pencil tool draws.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void pencilIsBehindTheRewardGateAndDrawsAStroke() {
        // unpaid, with no reward watched yet: the watch-ad dialog, no map
        SelectMapToolTypeActivity select = Robolectric.buildActivity(SelectMapToolTypeActivity.class).setup().get();
        select.findViewById(R.id.lytArea).performClick();
        select.findViewById(R.id.lytPencil).performClick();
        assertTrue(select.dialogWatchRewardedAd.isShowing());
        assertEquals(null, shadowOf(select).getNextStartedActivity());

        prefs("SUBSCRIPTION_DONE", true);
        Intent loading = choose(R.id.lytArea, R.id.lytPencil);
        assertEquals("Pencil", loading.getStringExtra("measurewith"));
        BetaMapActivity map = open(loading);
        android.view.View view = map.mapFragment.getView();
        // A stroke through three screen points, (100,100), (400,100) and (400,400), becomes a
        // polygon of three points with no markers, unlike the hand tool.
        touch(view, android.view.MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, android.view.MotionEvent.ACTION_MOVE, 400, 100);
        touch(view, android.view.MotionEvent.ACTION_MOVE, 400, 400);
        touch(view, android.view.MotionEvent.ACTION_UP, 400, 400);
        idle(1);
        assertEquals(1, map.googleMap.getPolygons().size());
        assertEquals(3, map.googleMap.getPolygons().get(0).getPoints().size());
        assertEquals(0, map.googleMap.getMarkers().size());
    }

    @Test
    public void aPointOfInterestShowsItsPosition() {
        prefs("dis_per_unit", 15); // ft
        // For points of interest the same tile serves as both measure type and tool.
        Intent loading = choose(R.id.lytPoi, R.id.lytPoi);
        assertEquals("poi", loading.getStringExtra("measurewith"));
        BetaMapActivity map = open(loading);
        tap(map, 12.5, 77.25);
        tap(map, 10.0, 76.5);
        // The second tap moves the single marker instead of adding one, and the texts show it with
        // Java's double formatting: "10.0", "76.5".
        assertEquals(1, map.googleMap.getMarkers().size());
        assertEquals("10.0", map.latitudeText.getText().toString());
        assertEquals("76.5", map.longitudeText.getText().toString());
        // The unit label shows the distance unit, ft, even for a point.
        assertEquals("ft", map.getBetaMapBinding().getContentBinding().getSkuTvUnitAreaCalculated().getText().toString());
    }

    @Test
    public void pointsAreInsertedDraggedAndCleared() {
        prefs("SUBSCRIPTION_DONE", true);
        BetaMapActivity map = open(choose(R.id.lytDistance, R.id.lytHand));
        tap(map, 0, 0);
        tap(map, 0, 0.002);
        TextView distance = map.getBetaMapBinding().getInfoLayout().getDistanceValueText();
        String before = distance.getText().toString();
        // a tapped marker offers a handle towards its neighbour: a point inserted half way
        com.google.android.gms.maps.model.Marker last = map.googleMap.getMarkers().get(1);
        map.googleMap.performMarkerClick(last);
        // Marker 1 is the end of the line, so only the handle towards its one neighbour is shown.
        assertEquals(android.view.View.VISIBLE, map.getLeftHandleImg().getVisibility());
        assertEquals(android.view.View.GONE, map.getRightHandleImg().getVisibility());
        map.getLeftHandleImg().performClick();
        idle(1);
        assertEquals(3, map.markerPoints.size());
        // The inserted point sits at longitude 0.001, exactly half way, so the distance text stays
        // the same.
        assertEquals(0.001, map.markerPoints.get(1).getCurrentLatLng().longitude, 1e-12);
        assertEquals(before, distance.getText().toString());
        // dragging the end further out lengthens the line
        map.googleMap.performMarkerClick(last);
        map.googleMap.performMarkerDrag(last, new LatLng(0, 0.003));
        // The line now runs 0.003° along the equator: 0.003 × 111195 = 333.59 m.
        assertEquals(String.format(java.util.Locale.US, "%.2f m", 0.003 * DEGREE), distance.getText().toString());
        map.getBetaMapBinding().getInfoLayout().getBtnClear().performClick();
        // Clear removes all markers and lines at once.
        assertEquals(0, map.googleMap.getMarkers().size());
        assertEquals(0, map.googleMap.getPolylines().size());
    }

    /** Opens the map's menu and taps item; the menu closes again. */
    static void menu(BetaMapActivity map, int item) {
        map.findViewById(R.id.menuButton).performClick();
        // an item hides the menu but leaves isMenuVisible set, so after one the next tap only clears it
        if (map.findViewById(R.id.menuLayout).getVisibility() != android.view.View.VISIBLE) map.findViewById(R.id.menuButton).performClick();
        assertEquals(android.view.View.VISIBLE, map.findViewById(R.id.menuLayout).getVisibility());
        map.findViewById(item).performClick();
        // Choosing an item hides the menu again.
        assertEquals(android.view.View.GONE, map.findViewById(R.id.menuLayout).getVisibility());
        idle(2);
    }

    /** The menu's share: capture, then the share dialog's choice. */
    static Intent share(BetaMapActivity map, int choice) {
        menu(map, R.id.menuShare);
        androidx.appcompat.app.AlertDialog choices = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Row 0 shares the points file, 1 the text and 2 the image. A null view is enough for the
        // list's item click.
        choices.getListView().performItemClick(null, choice, 0);
        idle(1);
        Intent share = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share;
    }

    // left open: closing a provider's descriptor needs java.io opened to Robolectric on JDK 17
    static byte[] read(Activity activity, android.net.Uri uri) throws java.io.IOException {
        return activity.getContentResolver().openInputStream(uri).readAllBytes();
    }

    @Test
    public void pointsAreSharedAsAFileAndPickedBackInTheFilePicker() throws Exception {
        prefs("SUBSCRIPTION_DONE", true);
        BetaMapActivity map = open(choose(R.id.lytArea, R.id.lytHand));
        tap(map, 0, 0);
        tap(map, 0, 0.001);
        tap(map, 0.001, 0.001);
        Intent share = share(map, 0);
        // The points go out as a JSON array file through the app's FileProvider authority, with
        // one element per tapped point.
        assertEquals("application/octet-stream", share.getType());
        android.net.Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("field.areameasurement.gpsareameasurement.provider", uri.getAuthority());
        String json = new String(read(map, uri));
        assertEquals(3, new com.google.gson.JsonParser().parse(json).getAsJsonArray().size());
        // as text, and the snapshot image
        Intent text = share(map, 1);
        assertEquals("text/plain", text.getType());
        // As text, the same JSON is shared under text/plain.
        assertEquals(json, new String(read(map, text.getParcelableExtra(Intent.EXTRA_STREAM))));
        Intent image = share(map, 2);
        assertEquals("image/jpg", image.getType());
        byte[] jpg = read(map, image.getParcelableExtra(Intent.EXTRA_STREAM));
        // The snapshot must decode to a bitmap.
        assertNotNull(android.graphics.BitmapFactory.decodeByteArray(jpg, 0, jpg.length));

        // the file picker lists the saved data and hands the picked file back
        Activity picker = Robolectric.buildActivity(field.areameasurement.gpsareameasurement.activities.FilePickerActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.recyclerViewFilePicker);
        // The picker opens at a root whose first row is the data folder. The first click descends
        // into it and the second picks the file.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.file_row).performClick(); // the Data folder
        idle(1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.file_row).performClick(); // the shared file
        Intent picked = shadowOf(picker).getResultIntent();
        // The suffix matches the one the import test gives saveDataFile.
        assertTrue(picked.getStringExtra("file_path").endsWith("_Area_Calculator.txt"));
    }

    /** Saves "Field one", then opens it on the map as the saved list does for editing. */
    static BetaMapActivity editSaved() {
        saveArea("Field one");
        return edit();
    }

    /** Opens the saved "Field one" on the map as the saved list does for editing. */
    static BetaMapActivity edit() {
        // These are the extras the saved list passes for editing: the record id, its name, map
        // type 2 and "fromEdit".
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), BetaMapActivity.class).putExtra("id", 1L)
                .putExtra("name", "Field one").putExtra("mapType", 2).putExtra("from", "fromEdit");
        BetaMapActivity map = Robolectric.buildActivity(BetaMapActivity.class, edit).setup().get();
        idle(2);
        return map;
    }

    /** The measurement stored under id 1. */
    static MeasureWrapModel stored(android.content.Context context) {
        return new com.google.gson.Gson().fromJson(PreferenceUtils.getString(context, "1"), MeasureWrapModel.class);
    }

    @Test
    public void aSavedMeasurementIsEditedThenDeleted() {
        BetaMapActivity map = editSaved();
        assertEquals(3, map.googleMap.getMarkers().size());
        // A fourth point is tapped onto the reopened triangle.
        tap(map, 0.001, 0);
        map.getBetaMapBinding().getMeasureLayout().getBtnDone().performClick();
        Intent save = shadowOf(map).getNextStartedActivity();
        // Done marks the save as an edit, and the save screen prefills the stored name.
        assertTrue(save.getBooleanExtra("edit", false));
        SaveActivityNew saver = Robolectric.buildActivity(SaveActivityNew.class, save).setup().get();
        idle(2);
        EditText name = saver.findViewById(R.id.drawableName);
        assertEquals("Field one", name.getText().toString());
        name.setText("Field two");
        saver.findViewById(R.id.saveButton).performClick();
        MeasureWrapModel stored = stored(saver);
        assertEquals("Field two", stored.getName());
        assertEquals(4, stored.getWrapperArrayList().size());
        // MAX_ID stays 1: the edit overwrote record 1 instead of adding a new one.
        assertEquals(1, PreferenceUtils.getInt(saver, 0, "MAX_ID"));

        // the menu's delete, confirmed
        menu(map, R.id.menuDelete);
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        // Delete empties the record's key and the AREA_MEASURE list, then finishes the map.
        assertEquals("", PreferenceUtils.getString(saver, "1"));
        assertEquals("[]", PreferenceUtils.getString(saver, "AREA_MEASURE"));
        assertTrue(map.isFinishing());
    }

    @Test
    public void theMenuSavesAnEditedMeasurementInPlace() {
        BetaMapActivity map = editSaved();
        tap(map, 0.001, 0);
        // The menu's save writes back without the save screen. The name stays the same, and both
        // the record and its list entry get the fourth point.
        menu(map, R.id.menuSave);
        MeasureWrapModel stored = stored(map);
        assertEquals("Field one", stored.getName());
        assertEquals(4, stored.getWrapperArrayList().size());
        MeasureWrapModel[] list = new com.google.gson.Gson().fromJson(PreferenceUtils.getString(map, "AREA_MEASURE"), MeasureWrapModel[].class);
        assertEquals(1, list.length);
        assertEquals(4, list[0].getWrapperArrayList().size());
        assertTrue(map.isFinishing());
    }

    @Test
    public void theAreaShowsInEachUnitTheSettingsStore() {
        prefs("SUBSCRIPTION_DONE", true);
        BetaMapActivity map = open(choose(R.id.lytArea, R.id.lytHand));
        double d = 100.0 / DEGREE; // a square of one hectare on the equator
        tap(map, 0, 0);
        tap(map, 0, d);
        tap(map, d, d);
        tap(map, d, 0);
        // Each pair is an areaUnit value and the text the 100 m square should show: 10000 m² =
        // 0.01 km² = 2.47 acre = 1.00 ha = 11959.90 yd² = 107639.10 ft².
        Object[][] units = {{9, "10000.00 m²"}, {10, "0.01 km²"}, {11, "2.47 acre"}, {12, "1.00 ha"},
                {14, "11959.90 yd²"}, {15, "107639.10 ft²"}};
        TextView area = map.getBetaMapBinding().getInfoLayout().getAreaValueText();
        for (Object[] unit : units) {
            prefs("areaUnit", unit[0]);
            // After each preference change, both calls run so the texts are recomputed in the new
            // unit.
            map.applySettings();
            map.refreshMeasurements();
            assertEquals(unit[1], area.getText().toString());
        }
        // the perimeter in the distance unit
        prefs("dis_per_unit", 15);
        map.applySettings();
        map.refreshMeasurements();
        // The perimeter is 400 m, and 400 / 0.3048 = 1312.34 ft.
        assertEquals("1312.34 ft", map.getBetaMapBinding().getInfoLayout().getDistanceValueText().getText().toString());
    }

    @Test
    public void theMapsButtonsZoomAndSwitchTheMapType() {
        prefs("SUBSCRIPTION_DONE", true);
        BetaMapActivity map = open(choose(R.id.lytArea, R.id.lytHand));
        float zoom = map.googleMap.getCameraPosition().zoom;
        map.findViewById(R.id.btnZoomIn).performClick();
        map.findViewById(R.id.btnZoomIn).performClick();
        // Each zoom button steps the camera by one level: two ins give +2, and one out brings it
        // back to +1.
        assertEquals(zoom + 2, map.googleMap.getCameraPosition().zoom, 1e-3);
        map.findViewById(R.id.btnZoomOut).performClick();
        assertEquals(zoom + 1, map.googleMap.getCameraPosition().zoom, 1e-3);
        int[][] types = {{R.id.mapTypeNormal, GoogleMap.MAP_TYPE_NORMAL}, {R.id.mapTypeTerrain, GoogleMap.MAP_TYPE_TERRAIN},
                {R.id.mapTypeHybrid, GoogleMap.MAP_TYPE_HYBRID}, {R.id.mapTypeSatellite, GoogleMap.MAP_TYPE_SATELLITE}};
        for (int[] type : types) {
            // Each round reopens the layers dialog, and a choice sets the map type and dismisses
            // the dialog.
            map.findViewById(R.id.layerAddOns).performClick();
            android.app.Dialog layers = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            layers.findViewById(type[0]).performClick();
            assertEquals(type[1], map.googleMap.getMapType());
            assertTrue(!layers.isShowing());
        }
    }

    @Test
    public void theUnitLabelOpensTheUnitsScreenWhoseChoiceTheMapShows() {
        prefs("SUBSCRIPTION_DONE", true);
        // measure type, units screen, the radio marked for m / m², the radio tapped, what the map shows
        // and the unit button's word before and after
        Object[][] cases = {{R.id.lytArea, field.areameasurement.gpsareameasurement.activities.SpecifyAreaActivity.class, R.id.mm2, R.id.meter2, "0.00 ha", "m²", "ha"},
                {R.id.lytDistance, field.areameasurement.gpsareameasurement.activities.SpecifyDistanceActivity.class, R.id.rb_m, R.id.rb_km, "0.00 km", "m", "km"}};
        for (Object[] c : cases) {
            // Both units are reset to 9 each round, so the label starts as m² or m.
            prefs("areaUnit", 9);
            prefs("dis_per_unit", 9);
            BetaMapActivity map = open(choose((Integer) c[0], R.id.lytHand));
            TextView label = map.getBetaMapBinding().getContentBinding().getSkuTvUnitAreaCalculated();
            assertEquals(c[5], label.getText().toString());
            label.performClick();
            idle(1);
            Intent units = shadowOf(map).getNextStartedActivity();
            assertEquals(((Class<?>) c[1]).getName(), units.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) c[1], units).setup().get();
            assertTrue(((android.widget.RadioButton) screen.findViewById((Integer) c[2])).isChecked());
            ((android.widget.RadioButton) screen.findViewById((Integer) c[3])).performClick();
            // A radio tap finishes the units screen. Its result is handed back to the map by hand
            // with RESULT_OK.
            assertTrue(screen.isFinishing());
            shadowOf(map).receiveResult(units, Activity.RESULT_OK, null);
            TextView value = c[0].equals(R.id.lytArea) ? map.getBetaMapBinding().getInfoLayout().getAreaValueText()
                    : map.getBetaMapBinding().getInfoLayout().getDistanceValueText();
            // With no points the value reads 0.00 in the newly chosen unit.
            assertEquals(c[4], value.getText().toString());
            assertEquals(c[6], label.getText().toString());
        }
    }

    @Test
    public void aDistanceReopenedFromTheSavedListOpensTheDistanceUnits() {
        prefs("SUBSCRIPTION_DONE", true);
        BetaMapActivity map = open(choose(R.id.lytDistance, R.id.lytHand));
        tap(map, 0, 0);
        tap(map, 0, 0.001);
        SaveActivityNew saver = done(map);
        ((EditText) saver.findViewById(R.id.drawableName)).setText("Lane");
        saver.findViewById(R.id.saveButton).performClick();
        idle(1);
        // After saving, the save screen starts the saved list, built here from that intent.
        SavedMeasurementsNewActivity saved = Robolectric.buildActivity(SavedMeasurementsNewActivity.class, shadowOf(saver).getNextStartedActivity()).setup().get();
        idle(2);
        SavedJobsTest.row(saved.findViewById(R.id.rvSavedMeasure), 0).getRootLayout().performClick();
        idle(1);
        Intent reopen = shadowOf(saved).getNextStartedActivity();
        // The reopen intent's measure type begins with "Distance:". The map then labels the value
        // in m, and its label opens the distance units rather than the area ones.
        assertTrue(reopen.getStringExtra("measuretype").startsWith("Distance:"));
        BetaMapActivity shown = Robolectric.buildActivity(BetaMapActivity.class, reopen).setup().get();
        idle(2);
        TextView label = shown.getBetaMapBinding().getContentBinding().getSkuTvUnitAreaCalculated();
        assertEquals("m", label.getText().toString());
        label.performClick();
        idle(1);
        assertEquals(field.areameasurement.gpsareameasurement.activities.SpecifyDistanceActivity.class.getName(),
                shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anImportedPointsFileIsDrawnOnTheMap() {
        prefs("SUBSCRIPTION_DONE", true);
        BetaMapActivity map = open(choose(R.id.lytArea, R.id.lytHand));
        double d = 100.0 / DEGREE;
        java.util.List<LatLng> points = java.util.Arrays.asList(new LatLng(0, 0), new LatLng(0, d), new LatLng(d, d), new LatLng(d, 0));
        // The square's four points are written as JSON under the file name the picker will list.
        map.saveDataFile(new json.JsonSerializer().toJson(points), "DATA_1_Area_Calculator.txt");
        // unpaid: a rewarded ad first
        prefs("SUBSCRIPTION_DONE", false);
        map.findViewById(R.id.btnImportPoints).performClick();
        assertTrue(map.watchAdDialog.isShowing());
        // Closing the ad dialog starts nothing.
        map.watchAdDialog.findViewById(R.id.cancel_watch_ad_dialog_iv).performClick();
        assertEquals(null, shadowOf(map).getNextStartedActivity());
        prefs("SUBSCRIPTION_DONE", true);
        map.findViewById(R.id.btnImportPoints).performClick();
        idle(1);
        Intent pick = shadowOf(map).getNextStartedActivity();
        assertEquals(field.areameasurement.gpsareameasurement.activities.FilePickerActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(field.areameasurement.gpsareameasurement.activities.FilePickerActivity.class, pick).setup().get();
        androidx.recyclerview.widget.RecyclerView list = picker.findViewById(R.id.recyclerViewFilePicker);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.file_row).performClick(); // the Data folder
        idle(1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.file_row).performClick(); // the file
        // The picker's result intent is delivered to the map as the answer to its pick request.
        shadowOf(map).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle(1);
        assertEquals(4, map.googleMap.getMarkers().size());
        assertEquals(4, map.googleMap.getPolygons().get(0).getPoints().size());
        // The imported square measures 10000.00 in the default area unit.
        assertTrue(map.getBetaMapBinding().getInfoLayout().getAreaValueText().getText().toString().startsWith("10000.00 "));
    }

    @Test
    public void theAreaIsDrawnInTheColourTheSettingsStore() {
        prefs("SUBSCRIPTION_DONE", true);
        prefs("selectedColor", 0xFF00AA00);
        BetaMapActivity map = open(choose(R.id.lytArea, R.id.lytHand));
        tap(map, 0, 0);
        tap(map, 0, 0.001);
        tap(map, 0.001, 0.001);
        assertEquals(0xFF00AA00, map.googleMap.getPolygons().get(0).getStrokeColor());
        // The stroke keeps the stored colour with full alpha, while the fill uses the same RGB
        // with alpha 0x55.
        assertEquals(0x5500AA00, map.googleMap.getPolygons().get(0).getFillColor());
    }
}
