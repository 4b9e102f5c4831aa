package com.vungle.ads.internal.load;

/** Stand-in for a Vungle SDK internal (shrunk name) that C_2, a multi-role runnable of the app, calls in its merged-library branch (kind 4): the ad loader e_2 is told about. Nothing is loaded here. */
public class i {
}
