package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;

/** Stand-in for a Vungle SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: a request queue. No request is made here, so onSuccess is never called. */
public class s_2 {
    public static void a(String url, s_2 queue, Function1 onSuccess) {
    }
}
