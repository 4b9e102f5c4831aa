package registry;

import android.webkit.WebView;

/** Stand-in for an Open Measurement SDK internal that the merged piece volume.VolumeObserver (its device-volume observer) names: the second bridge that calls a script function in a session's web view. No session exists here. */
public class JsBridge {
    public static final JsBridge instance = new JsBridge();

    public void callFunction(WebView webView, String name, Object[] args) {
    }
}
