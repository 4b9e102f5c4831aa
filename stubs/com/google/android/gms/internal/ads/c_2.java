package com.google.android.gms.internal.ads;

/** Stand-in for the shrinker's helper (shrunk name) that the merged piece loader.manager calls on each loader record before it clears them (the shrinker found no record is ever made): it only takes the record. */
public class c_2 {
    public static void n(Object record) {
    }
}
