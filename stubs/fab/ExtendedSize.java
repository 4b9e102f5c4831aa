package fab;

import android.view.ViewGroup;

/** Stand-in for Material's extended-FAB size (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles. */
public interface ExtendedSize {
    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
