/*
 * Walks the app's first run on a 360 by 740 dp screen by touch. The path goes from the launcher
 * through the splash, language, onboarding and permission screens to home, then into the tool
 * screens, the saved list, the map and its map type dialog. open() launches each screen, passing
 * set-up and map loading screens, and runs check(). check() walks the view tree and requires every
 * visible clickable view, text field and spinner to have a size and to fit on the screen unless a
 * scrolling parent holds it. touch() hit-tests a view's centre to prove a tap lands there, then
 * sends real down and up events and returns what the tap started.
 */
package field.areameasurement.gpsareameasurement;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import field.areameasurement.gpsareameasurement.activities.*;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import json.JsonSerializer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first run from the launcher on a 360x740 dp phone, by touch: on each screen reached, every
 * shown control has a size and lies on the screen (or in a list that scrolls), and each touch on
 * the way lands on the control it aims at.
 */
@RunWith(ScreenWalkTest.FontsFirst.class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    /** Native graphics read their fonts from the fonts/ folder of Robolectric's native runtime, which the stand-in package fonts (stubs/) comes before on the test class path. */
    public static class FontsFirst extends RobolectricTestRunner {
        public FontsFirst(Class<?> test) throws InitializationError {
            super(test);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, java.lang.reflect.Method body) throws Throwable {
            // For the duration of setup, the context class loader is wrapped so that getResource,
            // for names under fonts/, returns the first match whose URL contains "nativeruntime";
            // all other lookups go to the parent. The original loader is restored in finally.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
                @Override
                public URL getResource(String name) {
                    try {
                        for (URL url : Collections.list(super.getResources(name))) {
                            if (name.startsWith("fonts/") && url.toString().contains("nativeruntime")) return url;
                        }
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(e);
                    }
                    return super.getResource(name);
                }
            });
            try {
                super.beforeTest(sandbox, method, body);
            } finally {
                Thread.currentThread().setContextClassLoader(loader);
            }
        }
    }

    /** Fails on a shown control that is 0 px, or off the screen where nothing scrolls. */
    static void check(View view, String screen) {
        // Returning here also skips every child, so nothing inside a hidden or gone view is
        // checked.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only views a user acts on are measured; other containers are only descended into.
        if (view.hasOnClickListeners() || view instanceof EditText || view instanceof Spinner) {
            String name = screen + " " + (view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId()));
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View root = view.getRootView();
            assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
            boolean scrolls = false;
            // A scrolling ancestor at any depth exempts the view from the on-screen test, but not
            // from the size test.
            for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
                scrolls |= p instanceof androidx.recyclerview.widget.RecyclerView || p instanceof androidx.core.widget.NestedScrollView || p instanceof android.widget.ScrollView;
            }
            // At xxhdpi a dp is 3 px, so the root is about 1080 px wide; a button at x 1000 that
            // is 120 px wide ends at 1120 and fails unless it scrolls.
            assertTrue(name + " is off the screen", scrolls || at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(((ViewGroup) view).getChildAt(i), screen);
        }
    }

    /** Opens the screen the intent names, passing the set-up and map loading screens, and checks its controls. */
    static Activity open(Intent intent, Class<?> expected, int seconds) throws Exception {
        // A set-up or loading screen in front is passed by opening the intent it starts next,
        // once, before the class is compared.
        Activity activity = StartJobsTest.open(intent, seconds);
        if (activity instanceof NewSetActivity || activity instanceof LoadingMapActivity) {
            activity = StartJobsTest.open(shadowOf(activity).getNextStartedActivity(), seconds);
        }
        assertEquals(expected, activity.getClass());
        check(activity.getWindow().getDecorView(), expected.getSimpleName());
        return activity;
    }

    /** A finger's tap at the middle of the view: fails unless the view takes it. */
    static Intent touch(Activity activity, View view) {
        View root = activity.getWindow().getDecorView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap goes to the view's centre: a view at (100, 200) sized 300 by 120 is tapped at
        // (250, 260).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        boolean reached = false;
        // The walk climbs from the hit view to the root, so the tap counts when it lands on the
        // view itself or on a clickable child inside it.
        for (View target = hit(root, x, y); target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
            reached |= target == view;
        }
        assertTrue(activity.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId()) + " is not reached by a touch", reached);
        // Once the hit test passes, a real down and up pair is dispatched from the root. A second
        // of idling lets the click's work run before the next started intent is read, which is
        // null if there is none.
        MapJobsTest.touch(root, MotionEvent.ACTION_DOWN, x, y);
        MapJobsTest.touch(root, MotionEvent.ACTION_UP, x, y);
        StartJobsTest.idle(1);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The top clickable view under the point, as the touch goes to it. */
    static View hit(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Points on the right or bottom edge fall outside, and a view that is not visible takes
        // nothing.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        // Children are tried last to first, because later children draw on top, and the deepest
        // clickable view under the point wins. A view that is not clickable and has no child
        // taking the point gives null.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = hit(((ViewGroup) view).getChildAt(i), x, y);
            if (child != null) return child;
        }
        return view.isClickable() ? view : null;
    }

    static Intent touch(Activity activity, int id) {
        return touch(activity, activity.findViewById(id));
    }

    @Test
    public void eachScreenFromTheStartShowsItsControlsWhereATouchReachesThem() throws Exception {
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "AREA_MEASURE", new JsonSerializer().toJson(
                new java.util.ArrayList<>(Arrays.asList(SavedJobsTest.measure(1, "Field", "Area", "1.00 m²")))));
        // The splash is idled for 16 seconds so it can move on to the language screen.
        Activity splash = open(StartJobsTest.launcher(), SplashActivity.class, 16);
        Activity language = open(shadowOf(splash).getNextStartedActivity(), LanguageActivity.class, 1);
        Activity onBoarding = open(touch(language, R.id.bt_continue_screen01Lang), OnBoardingActivity.class, 1);
        Intent toPermission = touch(onBoarding, R.id.first);
        // The permissions are granted between the tap and the launch, so the permission screen
        // opens with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Activity permission = open(toPermission, NewPermissionActivity.class, 1);
        Activity home = open(touch(permission, R.id.permissionAllow), NewMainActivity.class, 1);

        int[] tiles = {R.id.setIcon, R.id.unitLyt, R.id.bubbleLyt, R.id.othersLyt};
        Class<?>[] screens = {SettingActivity.class, UnitConverterActivity.class, BubbleLevelerActivity.class, MoreToolsActivity.class};
        // Each tile is tapped on the same home screen and must open the screen at the same index
        // in screens.
        for (int i = 0; i < tiles.length; i++) open(touch(home, tiles[i]), screens[i], 2);

        Activity saved = open(touch(home, R.id.savedLyt), SavedMeasuresActivity.class, 2);
        // The saved row's tap only has to aim at the map; that screen is not opened here.
        Intent edit = touch(saved, R.id.rootMap);
        assertEquals(BetaMapActivity.class.getName(), edit.getComponent().getClassName());

        Activity tools = open(touch(home, R.id.areaLyt), SelectMapToolTypeActivity.class, 2);
        touch(tools, R.id.lytDistance);
        // The tools screen is checked again after the distance tap, so any controls the choice
        // changes meet the same rules.
        check(tools.getWindow().getDecorView(), "SelectMapToolTypeActivity");
        Activity map = open(touch(tools, R.id.lytLive), BetaMapActivity.class, 2);
        // The layer button opens the map type dialog, and the dialog's own window is checked as
        // well.
        touch(map, R.id.layerAddOns);
        Dialog types = ShadowDialog.getLatestDialog();
        assertTrue(types.isShowing());
        check(types.getWindow().getDecorView(), "map type");
    }
}
