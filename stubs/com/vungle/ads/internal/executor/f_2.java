package com.vungle.ads.internal.executor;

import java.util.concurrent.Executor;

/** Stand-in for a Vungle SDK internal (shrunk name) that the merged piece L0_2 (the service locator's creator of the file-backed store) names: the SDK's executors. */
public class f_2 implements a_2 {
    public Executor ioExecutor;
}
