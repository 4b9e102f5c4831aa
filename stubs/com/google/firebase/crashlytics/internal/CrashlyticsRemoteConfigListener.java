package com.google.firebase.crashlytics.internal;

/** Stand-in for a Crashlytics internal (shrunk name) that app.callbacks.ActionDispatcher, a multi-role callback of the app, calls in a merged-library branch. Crashlytics is not served here; nothing of it runs. */
public interface CrashlyticsRemoteConfigListener {
}
