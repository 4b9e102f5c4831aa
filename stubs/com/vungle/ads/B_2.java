package com.vungle.ads;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged pieces D_2 and E_2 (Vungle's full-screen ad and its play callback, reached from C_2) name: the runnable that passes one play event to the ad's listener. No ad plays here, so none is made. */
public class B_2 implements Runnable {
    public final Object ad;
    public final int kind;

    public B_2(Object ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
