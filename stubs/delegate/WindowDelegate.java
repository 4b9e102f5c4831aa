package delegate;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

/** Stand-in for AppCompat's window delegate (AppCompatDelegateImpl, fields not public) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles. */
public class WindowDelegate {
    public View subDecor;
    public PopupWindow modePopup;
    public Window window;
    public Runnable showModePopup;
    public View modeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public AppCompatCallback callback;
    public ActionMode actionMode;

    /** Refreshes the back handling after the action mode ends; nothing to refresh in this stand-in. */
    public void updateBackCallbackState() {
    }
}
