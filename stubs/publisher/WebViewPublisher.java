package publisher;

import android.webkit.WebView;

/** Stand-in for an Open Measurement SDK internal that the merged piece volume.VolumeObserver (its device-volume observer) names: a session's web-view publisher. */
public class WebViewPublisher {
    public String sessionId;
    public WebView webView;

    public WebView getWebView() {
        return webView;
    }
}
