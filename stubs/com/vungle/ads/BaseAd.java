// Stand-in for the Vungle (Liftoff) ads SDK (com.vungle.ads), which can't run here: an ad (none is ever made here).
package com.vungle.ads;

public abstract class BaseAd {
}
