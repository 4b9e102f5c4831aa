package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's postback listener (the name TaskRunnable casts to). No postback is sent here. */
public interface AppLovinPostbackListener {
}
