// Stand-in for AppCompat's AlertDialog (androidx.appcompat.app), whose Builder.create the shrinker
// merged into app.ui.ViewHelper (kind 6). Its constructor and controller are not public in the
// library, so this dialog holds a DialogController, the stand-in for its AlertController.
package dialog;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialog;

public class ThemedDialog extends AppCompatDialog {
    public final DialogController controller = new DialogController();

    public ThemedDialog(Context context, int themeResId) {
        super(context, resolveTheme(context, themeResId));
        controller.dialog = this;
    }

    /** A full theme id is kept; otherwise the context theme's alertDialogTheme is used. */
    public static int resolveTheme(Context context, int resid) {
        if (((resid >>> 24) & 0x000000ff) >= 0x00000001) {
            return resid;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }
}
