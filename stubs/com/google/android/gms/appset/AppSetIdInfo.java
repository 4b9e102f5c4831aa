package com.google.android.gms.appset;

/** Stand-in for Play services' app set id (not served here) that ActionDispatcher's merged Vungle branch receives. */
public class AppSetIdInfo {
}
