package com.vungle.ads;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged piece J_2 (the banner ad base) names: an ad size. */
public class T0_2 {
}
