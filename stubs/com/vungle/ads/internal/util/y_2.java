package com.vungle.ads.internal.util;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged piece L0_2 (the service locator's creator of the file-backed store) names: the path provider. */
public class y_2 {
}
