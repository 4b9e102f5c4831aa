package fonts;

import android.graphics.Typeface;

/** Stand-in for the font request result (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (font delivery). */
public class FontResult {
    public int resultCode;
    public Typeface typeface;
}
