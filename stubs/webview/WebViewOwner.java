package webview;

import android.webkit.WebView;

/** Stand-in for an Open Measurement SDK internal that the merged piece volume.VolumeObserver (its device-volume observer) names: the second registry's web-view publisher. */
public class WebViewOwner {
    public String sessionId;
    public WebView webView;

    public WebView getWebView() {
        return webView;
    }
}
