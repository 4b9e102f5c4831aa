package app.callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for a Play services internal (shrunk name; not the app's ads.InterstitialHelper) holding
 * a task source that ActionDispatcher's kind 2 completes.
 */
public class InterstitialHelper {
    public final TaskCompletionSource<Object> completionSource = new TaskCompletionSource<>();
}
