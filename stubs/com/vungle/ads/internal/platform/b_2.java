package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for a Vungle SDK internal (shrunk name): the platform info. No ad loads here. */
public class b_2 {
    public static void a(b_2 platform, platformdata.PlatformResult result) {
    }

    public static void b(b_2 platform, AppSetIdInfo info) {
    }
}
