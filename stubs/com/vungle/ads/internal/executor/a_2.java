package com.vungle.ads.internal.executor;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged piece L0_2 (the service locator's creator of the file-backed store) names: the executors' interface. */
public interface a_2 {
}
