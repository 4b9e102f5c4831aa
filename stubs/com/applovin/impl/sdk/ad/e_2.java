package com.applovin.impl.sdk.ad;

/** Stand-in for an AppLovin SDK internal (shrunk name): an ad. No ad loads here. */
public class e_2 {
}
