package com.vungle.ads;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged piece L0_2 (the service locator's creator of the file-backed store) names: a service's creator. */
public abstract class y0_2 {
    public final N0_2 serviceRegistry;

    public y0_2(N0_2 serviceRegistry) {
        this.serviceRegistry = serviceRegistry;
    }

    public abstract Object create();
}
