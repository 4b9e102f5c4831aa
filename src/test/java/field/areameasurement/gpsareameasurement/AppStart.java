/*
 * Runs the app under Robolectric and prints what each screen shows, then follows the screens the
 * app opens by itself. The first intent is the package's launch intent or one built from
 * -Dactivity. Each screen is built and set up, given twenty simulated seconds on the main looper,
 * and its visible texts are printed depth-first. The activity that screen started becomes the next
 * intent. The walk ends after -Dscreens screens, when a screen starts nothing, or when the class
 * cannot be loaded.
 */
package field.areameasurement.gpsareameasurement;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not a test: starts the launcher activity (or -Dactivity=class)
 * with the Application under Robolectric and prints what the screen shows, following the
 * screens the app opens by itself (up to -Dscreens, default 3).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        Intent intent;
        // An empty property means the launcher activity. A name starting with a dot is taken
        // relative to the package, so ".X" becomes the package name followed by ".X".
        if (name.isEmpty()) {
            // getLaunchIntentForPackage gives null when the package declares no launcher, and then
            // the loop below never runs.
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    name.startsWith(".") ? RuntimeEnvironment.getApplication().getPackageName() + name : name);
        }
        // Integer.getInteger falls back to 3 when the property is absent or not a number.
        int screens = Integer.getInteger("screens", 3);
        for (int i = 0; i < screens && intent != null; i++) {
            String cls = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(cls).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("== " + cls + " is not in the build yet");
                return;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Twenty one-second steps let work posted with delays of up to about 20 s run before
            // the views are read and the next started activity is looked up.
            for (int t = 0; t < 20; t++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            }
            System.out.println("== " + cls);
            print(activity.getWindow().getDecorView());
            // This is null when the screen started nothing, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so its children are not visited either.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Button is a TextView too, so it is caught by the check above and only marked
                // with brackets here.
                System.out.println((view instanceof Button ? "  [" + text + "]" : "  " + text));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
