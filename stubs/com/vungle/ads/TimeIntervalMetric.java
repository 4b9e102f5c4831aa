package com.vungle.ads;

/** Stand-in for a Vungle SDK internal that the merged pieces D_2 and E_2 (Vungle's full-screen ad and its play callback, reached from C_2) name: a metric timing a stage of the ad's play. */
public class TimeIntervalMetric {
    public long startTime;
    public long endTime;

    public void markStart() {
        startTime = System.currentTimeMillis();
    }

    public void markEnd() {
        endTime = System.currentTimeMillis();
    }
}
