package com.vungle.ads;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged pieces D_2 and E_2 (Vungle's full-screen ad and its play callback, reached from C_2) name: the analytics client. No metric is sent from here. */
public class s_2 {
    public static void logMetric(Object metric, String placementId, String creativeId, String eventId) {
    }
}
