// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which can't run here: an ad's media.
package com.google.android.gms.ads;

public interface MediaContent {
}
