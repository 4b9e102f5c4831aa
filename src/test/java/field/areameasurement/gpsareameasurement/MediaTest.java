/*
 * Three independent Robolectric tests, each building its own objects on the test application. A
 * thumbnail loader passes its folder list to a listener it holds only weakly, and the first folder
 * must be the catch-all entry with id "-1" and name "All". A dialog button listener must open this
 * app's details page in system settings and dismiss the dialog. The tinter must turn a hex colour
 * string into an image view's tint.
 */
package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import app.ui.ImageTinter;
import gallery.DialogActionListener;
import gallery.FolderInfo;
import gallery.ItemsListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tasks.ThumbnailLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaTest {

    @Test
    public void theAlbumListStartsWithAllImages() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Object> got = new ArrayList<>();
        // The method reference appends every delivered batch to got, so the list records whatever
        // the loader reports.
        ItemsListener listener = got::addAll;
        // run() is called directly and the list is read right after it, so the test relies on the
        // loader delivering its results on this thread before run() returns.
        new ThumbnailLoader(2, context, new WeakReference<>(listener)).run();
        assertFalse(got.isEmpty());
        FolderInfo all = (FolderInfo) got.get(0);
        assertEquals("-1", all.id);
        assertEquals("All", all.name);
    }

    @Test
    public void grantOpensTheAppSettingsAndClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        View button = new View(activity);
        new DialogActionListener(0, activity, dialog).onClick(button);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The settings intent must point at this package through a "package:" URI, which is the
        // form the app details screen takes.
        assertEquals("package:" + activity.getPackageName(), started.getData().toString());
        assertFalse(dialog.isShowing());
        assertTrue(button.isEnabled());
    }

    @Test
    public void starsAreTintedWithTheGivenColour() {
        ImageView star = new ImageView(RuntimeEnvironment.getApplication());
        ImageTinter.tint("#6366F1", star);
        // The expected value is the same string parsed by the platform, so both sides of the
        // comparison are the same ARGB int.
        assertEquals(Color.parseColor("#6366F1"), star.getImageTintList().getDefaultColor());
    }
}
