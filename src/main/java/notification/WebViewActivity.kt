package notification

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Opens the page given as the "url" extra (a promoted app or ad page), inside the app.
 */
class WebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        val url = intent.getStringExtra("url")
        if (url != null) webView.loadUrl(url)
    }
}
