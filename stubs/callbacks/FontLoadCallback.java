package callbacks;

import android.graphics.Typeface;

/** Stand-in for the font request callback (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (font delivery). */
public interface FontLoadCallback {
    void onRetrieved(Typeface typeface);

    void onFailed(int reason);
}
