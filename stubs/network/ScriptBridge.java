package network;

import android.webkit.WebView;

/** Stand-in for an Open Measurement SDK internal that the merged piece volume.VolumeObserver (its device-volume observer) names: the bridge that calls a script function in a session's web view. No session exists here. */
public class ScriptBridge {
    public static final ScriptBridge instance = new ScriptBridge();

    public void callFunction(WebView webView, String name, Object[] args) {
    }
}
