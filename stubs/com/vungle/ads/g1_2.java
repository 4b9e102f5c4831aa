package com.vungle.ads;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged pieces D_2 and E_2 (Vungle's full-screen ad and its play callback, reached from C_2) name: its error type. */
public class g1_2 extends VungleError {
    public g1_2(int code, String errorMessage) {
        super(code, errorMessage);
    }
}
