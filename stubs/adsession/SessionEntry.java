package adsession;

import publisher.WebViewPublisher;

/** Stand-in for an Open Measurement SDK internal that the merged piece volume.VolumeObserver (its device-volume observer) names: an ad session. None is made here. */
public class SessionEntry {
    public WebViewPublisher publisher;
}
