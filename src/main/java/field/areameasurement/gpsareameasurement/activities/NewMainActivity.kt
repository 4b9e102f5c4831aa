/*
 * Runs the home screen. It wires each home tile to a delayed launch of the matching screen, loads
 * an interstitial in a coroutine, asks for the notification permission on Android 13 and later,
 * and requests an in-app review when a network is up. interstitialAd stays null until that
 * coroutine assigns it, so prepareAndShowAd and showInterstitialAd skip the ad before then. Every
 * tile resets the shared c_2.a value to -1, and onKeyDown reads its parity to choose between the
 * exit interstitial and the exit screen. A connectivity callback is registered once in onCreate
 * and removed in onDestroy.
 */
package field.areameasurement.gpsareameasurement.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.A_2
import ads.InterstitialManager
import app.ui.ViewHelper
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.MainBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import kotlinx.coroutines.launch
import review.AppReviewLauncher

class NewMainActivity : LocaleBaseActivity() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned only inside onCreate's coroutine, so it is null until that coroutine reaches the
     * assignment.
     */
    var interstitialAd: InterstitialManager? = null
    /**
     * Read by onKeyDown on even back-press counts; while it is null, that press shows nothing.
     */
    var exitInterstitialAd: InterstitialManager? = null
    /**
     * Prevents networkCallback from being registered twice and tells onDestroy whether it needs to
     * unregister.
     */
    private var networkCallbackRegistered = false
    /**
     * Checked and cleared in onResume, so each time it is set it triggers a single review request.
     */
    private var reviewPending = false
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { MainBinding.inflate(layoutInflater) }
    private val NOTIFICATION_REQUEST_CODE = 1001
    /**
     * Holds the same 1001 as NOTIFICATION_REQUEST_CODE, exposed as a plain field to Java callers.
     */
    @JvmField val notificationRequestCode: Int = NOTIFICATION_REQUEST_CODE
    private val connectivityManager by lazy {
        getSystemService(ConnectivityManager::class.java)
    }

    /**
     * Overrides none of the callback methods; its registration lasts from onCreate to onDestroy.
     */
    private val networkCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {}
    }

    /** Set by MainViewFactory whenever a tile leaves the home screen. */
    var showInterstitialAfterBack = false

    /**
     * Opens home destination [destination] (ViewHelper kind 4: 1 settings to 6 more tools), after
     * the interstitial when one is loaded.
     */
    fun prepareAndShowAd(destination: Int) {
        // The ViewHelper is built first so one object serves both paths: it is passed as the ad's
        // close handler, or called directly with true when no interstitial exists yet.
        val next = ViewHelper(destination, this, 4)
        interstitialAd?.let { InterstitialManager.showAdDefaults(it, false, next) } ?: next.onAdClosed(true)
    }

    /**
     * Shows the ad without chaining any navigation. Callers post the screen change separately, so
     * the next activity starts whether or not the ad appears.
     */
    private fun showInterstitialAd(adDestination: Int) {
        interstitialAd?.showAd(false) { proceed, _, _ ->
            if (proceed) {
                when (adDestination) {
                    DEFAULT_STATE -> Unit
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        d_2.X(this)
        // Resetting to -1 means the first back press in onKeyDown brings the value to 0, an even
        // count.
        c_2.a = -1

        // A launch marked fromInApp stores SUBSCRIPTION_DONE = true in the A_2.j store and
        // disables the app's ad manager. onResume reads that same flag to hide mainIcon.
        if (intent.getBooleanExtra("fromInApp", false)) {
            A_2.j(this)
                .edit().putBoolean("SUBSCRIPTION_DONE", true).apply()

            (applicationContext as App).adManager?.disabled = true
        }

        lifecycleScope.launch {
            interstitialLoadCoroutine(this@NewMainActivity)
            // The manager is created only after interstitialLoadCoroutine returns. loadAd gets an
            // empty callback, so load results are not acted on here.
            interstitialAd = InterstitialManager(
                this@NewMainActivity,
                "INTERSTITIAL_MAIN",
                (applicationContext as App).adManager,
            ).apply {
                loadAd { }
            }
        }

        // The flag is false on a fresh instance, so this registers once per activity and pairs
        // with the unregister in onDestroy.
        if (!networkCallbackRegistered) {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            networkCallbackRegistered = true
        }

        with(binding) {
            // The mainIcon block disables mainLl and plays image_click. It posts the interstitial
            // at 500 ms and NewSetActivity with set = 2 at 1250 ms, which gives the ad time to
            // appear before the screen changes.
            d_2.L(mainIcon) {
                binding.mainLl.isEnabled = false
                AnimationUtils.loadAnimation(
                    this@NewMainActivity,
                    R.anim.image_click
                ).also {
                    mainIcon.startAnimation(it)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    showInterstitialAd(DEFAULT_STATE)
                }, 500)

                d_2.c0(FirebaseAnalytics.getInstance(this@NewMainActivity), "main_setFst")
                c_2.a = -1
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this@NewMainActivity, NewSetActivity::class.java).putExtra("set", 2))
                }, 1250)
            }
            // The remaining tiles share one pattern: pass their own event name with the
            // FirebaseAnalytics instance to d_2.c0, reset c_2.a, and start a screen after 500 ms
            // with no ad. setIcon opens set 1, areaLyt set 2, unitLyt set 3 and bubbleLyt set 4.
            d_2.L(setIcon) {
                d_2.c0(FirebaseAnalytics.getInstance(this@NewMainActivity), "main_setThrd")
                c_2.a = -1
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this@NewMainActivity, NewSetActivity::class.java).putExtra("set", 1))
                }, 500)
            }
            // savedLyt opens SavedMeasuresActivity and othersLyt opens MoreToolsActivity, neither
            // with extras.
            d_2.L(savedLyt) {
                d_2.c0(FirebaseAnalytics.getInstance(this@NewMainActivity), "main_sec")
                c_2.a = -1
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(
                        Intent(
                            this@NewMainActivity,
                            SavedMeasuresActivity::class.java
                        )
                    )
                }, 500)
            }
            d_2.L(areaLyt) {
                d_2.c0(FirebaseAnalytics.getInstance(this@NewMainActivity), "main_frth")
                c_2.a = -1
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this@NewMainActivity, NewSetActivity::class.java).putExtra("set", 2))
                }, 500)
            }
            d_2.L(unitLyt) {
                d_2.c0(FirebaseAnalytics.getInstance(this@NewMainActivity), "main_ffth")
                c_2.a = -1
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this@NewMainActivity, NewSetActivity::class.java).putExtra("set", 3))
                }, 500)
            }
            d_2.L(bubbleLyt) {
                d_2.c0(FirebaseAnalytics.getInstance(this@NewMainActivity), "main_sth")
                c_2.a = -1
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this@NewMainActivity, NewSetActivity::class.java).putExtra("set", 4))
                }, 500)

            }
            d_2.L(othersLyt) {
                d_2.c0(FirebaseAnalytics.getInstance(this@NewMainActivity), "main_svth")
                c_2.a = -1
                Handler(Looper.getMainLooper()).postDelayed({
                    startActivity(Intent(this@NewMainActivity, MoreToolsActivity::class.java))
                }, 500)
            }
        }

        // The headline is built from two spans so one TextView shows the app name plus a trailing
        // space in title_color, followed by libary_list in grey_color.
        val libraryName = getString(R.string.app_nm) + " "

        val ss1 = SpannableString(libraryName)
        ss1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.title_color)),
            0,
            ss1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.headline.text = ss1

        val ss2 = SpannableString(getString(R.string.libary_list))
        ss2.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey_color)),
            0,
            ss2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.headline.append(ss2)

        // animation
        val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.scale)
        binding.mainIcon.startAnimation(anim)

        // Tooltips are set on five views only; unitLyt and bubbleLyt get none.
        with(binding) {
            areaLyt.tooltipText = getString(R.string.set_area)
            othersLyt.tooltipText = getString(R.string.tools)
            savedLyt.tooltipText = getString(R.string.saved_)
            setIcon.tooltipText = getString(R.string.use_set)
            mainIcon.tooltipText = getString(R.string.main)
        }

        // Check if Android version is 13 (API level 33) or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if notification permission is already granted
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // If permission is not granted, check if we should show a rationale
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    // Show an explanation to the user
                    AlertDialog.Builder(this)
                        .setTitle("Notification Permission Needed")
                        .setMessage("This app needs the notification permission to send you important updates.")
                        .setPositiveButton("OK") { dialog, _ ->
                            // Request the permission when the user clicks OK
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                                NOTIFICATION_REQUEST_CODE
                            )
                            dialog.dismiss()
                        }
                        .setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                        .show()
                } else {
                    // Request the permission without showing a rationale
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        NOTIFICATION_REQUEST_CODE
                    )
                }
            }
        }
        // reviewStuff holds the review manager and receives the ReviewInfo before it shows its
        // dialog.
        val reviewStuff = AppReviewLauncher(this)
        // The review flow is only requested over cellular, VPN or Wi-Fi
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // getNetworkCapabilities gives null when there is no active network, and that skips the
        // review request.
        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (networkCapabilities != null && (
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
        ) {
            // Only exceptions thrown while requesting are caught. The failure, complete and cancel
            // listeners are empty, so a failed flow goes unreported.
            try {
                val request = reviewStuff.reviewManager.requestReviewFlow()
                request.addOnSuccessListener {
                    reviewStuff.reviewInfo = it
                    reviewStuff.showReviewDialog()
                }.addOnFailureListener {
                }.addOnCompleteListener {
                }.addOnCanceledListener {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister the network callback when activity is destroyed
        if (networkCallbackRegistered) {
            // Unregistering only when the flag is set avoids the IllegalArgumentException thrown
            // for a callback that was never registered.
            connectivityManager.unregisterNetworkCallback(networkCallback)
            networkCallbackRegistered = false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example after a reset to -1: the first back press makes 0, which is even, so the
            // exit interstitial shows if one exists. The second makes 1, which is odd, and opens
            // ExitScreenActivity. The third makes 2 and returns to the ad branch.
            c_2.a++

            if (c_2.a % 2 == 0) {
                exitInterstitialAd?.let { InterstitialManager.showAdIfReady(it, common.AdSizeConfig(0)) }
            } else {
                val intent = Intent(this@NewMainActivity, ExitScreenActivity::class.java)
                // An empty Bundle is attached, so ExitScreenActivity receives no extras.
                val extras = Bundle()
                intent.putExtras(extras)
                startActivity(intent)
            }
        }
        // Returns false for every key, including back, so no key is reported as handled here.
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the code used by both request paths in onCreate is handled. An empty grantResults,
        // as when the request is interrupted, counts as denied.
        if (requestCode == NOTIFICATION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("MainActivity", "Notification permission granted")
            } else {
                Log.d("MainActivity", "Notification permission denied")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before the request so a later resume does not ask again. The flow
        // launches only when the request succeeded, and the launch result is ignored.
        if (reviewPending) {
            reviewPending = false

            val reviewManager = ReviewManagerFactory.create(
                applicationContext ?: this
            )
            reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    reviewManager.launchReviewFlow(
                        this,
                        request.result
                    )
                }
            }
        }

        // mainIcon is hidden when the stored subscription flag is set or the activity was started
        // fromInApp, and shown otherwise, so it reappears on resume once neither holds.
        val isSubscribed = A_2.j(this).getBoolean("SUBSCRIPTION_DONE", false)
        if (isSubscribed) {
            binding.mainIcon.visibility = View.GONE
        } else if (intent.getBooleanExtra("fromInApp", false)) {
            binding.mainIcon.visibility = View.GONE
        } else {
            binding.mainIcon.visibility = View.VISIBLE
        }

    }
}
