// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't run here: told when
// the SDK's start is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
