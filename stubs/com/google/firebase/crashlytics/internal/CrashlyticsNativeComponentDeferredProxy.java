package com.google.firebase.crashlytics.internal;

import deferred.ComponentProvider;

/** Stand-in for a Crashlytics internal (shrunk name) that app.callbacks.ActionDispatcher, a multi-role callback of the app, calls in a merged-library branch. Crashlytics is not served here; nothing of it runs. */
public class CrashlyticsNativeComponentDeferredProxy {
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, ComponentProvider provider) {
    }
}
