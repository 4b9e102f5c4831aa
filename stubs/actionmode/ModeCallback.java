package actionmode;

import android.view.Menu;
import android.view.MenuItem;

import menus.MenuModel;

/** Stand-in for AppCompat's action-mode callback (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles. */
public interface ModeCallback {
    boolean createMode(ModeHandle handle, MenuModel menu);

    boolean prepareMode(ModeHandle handle, Menu menu);

    boolean itemClicked(ModeHandle handle, MenuItem item);

    void destroyMode(ModeHandle handle);
}
