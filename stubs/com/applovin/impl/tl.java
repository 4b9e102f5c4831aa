package com.applovin.impl;

/** Stand-in for an AppLovin SDK internal (shrunk name) that ActionDispatcher's merged-library branch casts to. No ad loads here. */
public class tl {
}
