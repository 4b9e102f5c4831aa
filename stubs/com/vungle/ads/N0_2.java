package com.vungle.ads;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged piece L0_2 (the service locator's creator of the file-backed store) names: the service locator. It builds nothing here. */
public class N0_2 {
    public Object getOrBuild(Class<?> type) {
        return null;
    }
}
