package com.applovin.impl.sdk.network;

/** Stand-in for an AppLovin SDK internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, calls in its merged-library branches: a postback request. No postback is sent here. */
public class d_2 {
}
