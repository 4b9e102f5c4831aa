/*
 * Shows the About screen. onCreate inflates the lazy binding, logs an open event and writes the
 * version label. It gives each button an AboutAppClickListener with an action code, and gives the
 * log view a long-click listener. When a network is available, AboutAppCoroutine fills in app info
 * on the main thread. onKeyDown catches back, logs whether actionTaken was set, and closes the
 * screen.
 */
package field.areameasurement.gpsareameasurement.activities

import android.os.Bundle
import android.view.KeyEvent
import com.bumptech.glide.logEvent
import com.bumptech.glide.setupSystemBars
import com.google.firebase.analytics.FirebaseAnalytics
import bindings.AboutAppBinding
import field.areameasurement.gpsareameasurement.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import info.AppInfoProvider
import network.NetworkUtil

internal class AboutAppActivity : BaseActivity() {

    val binding: AboutAppBinding by lazy { AboutAppBinding.inflate(layoutInflater) }

    companion object {
        @JvmField
        val DEFAULT_INT = 0
    }

    fun logBackAction() {
        // actionTaken comes from BaseActivity. The event name records whether the user did
        // anything before leaving.
        if (!actionTaken) {
            FirebaseAnalytics.getInstance(this).logEvent("setngAbutAppbak_noActn")
        } else {
            FirebaseAnalytics.getInstance(this).logEvent("setngAbutAppBak_acton")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding
        setContentView(binding.root)

        setupSystemBars()

        FirebaseAnalytics.getInstance(this).logEvent("setngAbutApp_opn")

        val versionName: String = "1.8.1"
        // With versionName "1.8.1", the label reads as the localized version string followed by ":
        // 1.8.1".
        binding.versionText.text = getString(R.string.version) + ": " + versionName

        // The second argument is the action code the listener branches on: 0, 1 or 2 here.
        binding.backButton.setOnClickListener(AboutAppClickListener(this, 0))
        binding.secondButton.setOnClickListener(AboutAppClickListener(this, 1))
        binding.logToggleView.setOnClickListener(AboutAppClickListener(this, 2))
        binding.logToggleView.setOnLongClickListener(LogToggleListener(this))
        // Offline, this block is skipped and the app info stays unset.
        if (NetworkUtil.isNetworkAvailable(this)) {
            CoroutineScope(Dispatchers.IO).launch {
                launch {
                    // The app info after the version label: AboutAppCoroutine sets the view, so it
                    // runs on the main thread.
                    withContext(Dispatchers.Main) {
                        AboutAppCoroutine(this@AboutAppActivity, AppInfoProvider(versionName), null).invoke(this, null)
                    }
                }
            }

        }
    }

    /** Handles key press events (called before onKeyUp).
     * detect back press before call any fun
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logBackAction()
            finish()
        }
        // Returns false for every key, back included, so the event is never reported as consumed.
        return false
    }


}
