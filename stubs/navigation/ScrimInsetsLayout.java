package navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's ScrimInsetsFrameLayout with its NavigationView menu presenter (fields not
 * public in the library) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (kind 16, the navigation drawer's insets).
 */
public class ScrimInsetsLayout extends FrameLayout {
    public static class MenuPresenter {
        public int paddingTopDefault;
        public ViewGroup headerLayout;
        public boolean behindStatusBar = true;
        public View menuView;
    }

    public Rect insets;
    public Drawable insetForeground;
    public MenuPresenter presenter = new MenuPresenter();

    public ScrimInsetsLayout(Context context) {
        super(context);
    }
}
