// Stand-in for the host of Play's in-app update flow that ColorAdapterCallback kind 3 reads (the
// shrinker left it under this name; no class of the code creates one): the two members it reads.
package A;

import androidx.activity.result.ActivityResultLauncher;
import com.google.android.play.core.appupdate.AppUpdateManager;

public class AnimatorHolder {
    public AppUpdateManager appUpdateManager = new AppUpdateManager();
    public ActivityResultLauncher<?> updateResultLauncher;
}
