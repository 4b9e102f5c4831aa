// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't run here: the screen full-screen ads show in (never started here).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
