package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManifestTest {

    @Test
    public void launcherIsSplashAndSharedFilesGoThroughTheProvider() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(context.getPackageName() + ".activities.SplashActivity", launch.getComponent().getClassName());

        // the points file and the snapshot are shared as content URIs of <package>.provider
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider",
                new File(context.getFilesDir(), "pic.jpg"));
        assertEquals("content://" + context.getPackageName() + ".provider/files/pic.jpg", uri.toString());
    }
}
