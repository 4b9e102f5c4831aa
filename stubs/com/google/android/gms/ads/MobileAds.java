// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't run here: the SDK's start. Nothing starts; the listener, if any, is not called.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        Log.d("MobileAds", "stand-in: ads are off in this build");
    }
}
