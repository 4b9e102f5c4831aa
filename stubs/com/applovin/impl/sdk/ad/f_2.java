package com.applovin.impl.sdk.ad;

/** Stand-in for a library callback (shrunk name) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (send). No event is uploaded here. */
public class f_2 {
    private final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
