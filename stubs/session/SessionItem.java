package session;

import webview.WebViewOwner;

/** Stand-in for an Open Measurement SDK internal that the merged piece volume.VolumeObserver (its device-volume observer) names: an ad session of the second registry. None is made here. */
public class SessionItem {
    public WebViewOwner publisher;
}
