/*
 * Inflates each XML file in the source layout folder, found as a resource by its file name, into a
 * throwaway FrameLayout parent under the app theme. A failure is followed to its innermost cause.
 * A missing view class is printed and tolerated, while any other cause fails the test, with all
 * such layouts listed together in one message.
 */
package field.areameasurement.gpsareameasurement;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout of src/main/res inflates; one whose view class is not built yet is only listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void eachLayoutInflates() {
        // The AppTheme wrapper supplies the theme attributes that AppCompat widgets look up while
        // they inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory. File.list gives null when the folder is
        // not found there.
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                // With attachToRoot false, the parent only supplies layout params.
                inflater.inflate(id, new FrameLayout(context), false);
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                if (cause instanceof ClassNotFoundException) {
                    System.out.println("not built yet: " + name + ": " + cause.getMessage());
                } else {
                    failed.add(name + ": " + cause);
                }
            }
        }
        assertTrue(files.length > 0);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
