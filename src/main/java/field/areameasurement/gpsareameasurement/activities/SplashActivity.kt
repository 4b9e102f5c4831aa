/*
 * Decides where the app goes after launch, once consent and ads have had their turn. onCreate
 * starts the app-wide consent manager if one exists. It then takes one of two paths: a no-ad path
 * that schedules moveToNextScreen when the subscription flag is set or the first check fails, or
 * an ad path that shows the ad notice and calls loadConsentStatus. loadConsentStatus starts a
 * SplashCountDownTimer and requests the consent status from the User Messaging Platform. onResume
 * can also navigate once adLoaded or adFailed is set. moveToNextScreen is public, and its
 * navigated flag lets only the first call act.
 */
package field.areameasurement.gpsareameasurement.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentDebugSettings.DebugGeography
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.ads.App
import app.billing.ActionTask
import billing.ActionCallback
import ads.AdType2
import ads.ConsentHolder
import admanager.ConsentResultCallback
import ads.InterstitialManager
import ads.LogFileViewer
import app.callbacks.CallbackRouter
import consent.ConsentUpdateListener
import databinding.SplashBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("CustomSplashScreen", "LongLogTag")
class SplashActivity : BaseActivity() {

    companion object{
         const val initialValue = 0;
    }
    val binding: SplashBinding by lazy { SplashBinding.inflate(layoutInflater) }
    var timerActive = false
    var splashTimer: SplashCountDownTimer? = null
    /**
     * Set once by moveToNextScreen; after that every call returns at once, so only one next screen
     * is started.
     */
    var navigated = false
    var interstitialAd: InterstitialManager? = null
    var adShown = false
    /**
     * Set by onResume when it schedules its navigation block, so later resumes do not schedule
     * another.
     */
    @JvmField var delayScheduled = false
    @JvmField var paused = false
    @JvmField var adLoaded = false
    var adFailed = false
    @JvmField var consentChecked=false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Cancels the timer, then finishAffinity also finishes the activities below this one in
        // the task, so back leaves the app instead of returning to an earlier screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            timerActive = false
            splashTimer?.cancel()
            finish()
            finishAffinity()

        }
        return false
    }

    fun moveToNextScreen() {
        if (navigated) return
        navigated = true
        // Cancelling here stops the timer from counting on once navigation has begun.
        splashTimer?.cancel()
        Log.d("TAG", "moveTONewActivity: ")
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

        // KEY_FIRST_TIME is stored as true after the first run, so false (the default when the key
        // is absent) marks a new user, who goes to LanguageActivity.
        val isFirstTime = sharedPreferences.getBoolean("KEY_FIRST_TIME", false)
        if (!isFirstTime) {
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            com.bumptech.glide.d_2.c0(firebaseAnalytics, "newUsrSplsh_Opn")
            val editor = sharedPreferences.edit()
            editor.putBoolean("KEY_FIRST_TIME", true)
            editor.apply()
            val i = Intent(this, LanguageActivity::class.java)
            val mBundle = Bundle()
            mBundle.putString("fromSplash", "fromSplash")
            mBundle.putString("from", "NATIVE_LANGUAGE_FIRST_TIME")
            i.putExtras(mBundle)
            startActivity(i)
            finish()
        } else {
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            com.bumptech.glide.d_2.c0(firebaseAnalytics, "returnUsrSplsh_Opn")
            val sp = androidx.work.A_2.j(this)
            // Subscribers go straight to NewMainActivity and others see InAppPurchaseActivity with
            // moveToHome set to true; either way this activity then finishes.
            val isActive = sp.getBoolean("SUBSCRIPTION_DONE", false)

            if (isActive) {
                val i = Intent(this@SplashActivity, NewMainActivity::class.java)
                val b = Bundle()
                i.putExtras(b)
                startActivity(i)
            } else {
                val i = Intent(this@SplashActivity, InAppPurchaseActivity::class.java)
                val b = Bundle()
                b.putBoolean("moveToHome", true)
                i.putExtras(b)
                startActivity(i)
            }
            finish()
        }
    }

    fun launchNextScreen() {
        // Runs moveToNextScreen in lifecycleScope on the main dispatcher, so it is dropped if the
        // activity is destroyed first.
        lifecycleScope.launch {
            moveToNextScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Each insets pass re-applies light status bar icons and returns the insets unchanged,
        // without consuming them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            controller.setAppearanceLightStatusBars(true)
            insets
        }

        lifecycleScope.launch(Dispatchers.IO) {
        }

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                createShortcutsCoroutine(this@SplashActivity)
            }
        }


        // When consentManager is null this step is skipped entirely; the branch below runs either
        // way.
        val cm = App.consentManager

        if (cm != null) {
            // The same SplashLazyInit(this, 3) instance is passed to both callbacks, so either
            // completion path runs one shared next-step action.
            val moveNext = SplashLazyInit(this, 3)
            cm.start(
                ActionCallback(
                    cm,
                    SplashLazyInit(this, 2),
                    moveNext
                ), ActionTask(
                    1,
                    cm,
                    moveNext)
                )
        }

        // A set SUBSCRIPTION_DONE flag is enough to take the no-ad path, whatever the first check
        // returns.
        if (!com.bumptech.glide.d_2.W(this@SplashActivity) || androidx.work.A_2.j(this).getBoolean("SUBSCRIPTION_DONE", false)) {
            binding.txtContainAd.visibility = View.GONE
            com.bumptech.glide.d_2.V(3500L) {
                // Checks navigated again because another path may already have navigated before
                // this block runs.
                if (!navigated) {
                    Log.d("TAG", "onCreate: BILLINGDEBUG")
                    moveToNextScreen()
                }
            }
        } else {
            binding.txtContainAd.visibility=View.VISIBLE
            // Only this branch starts the splash timer and requests consent.
            loadConsentStatus()
        }
    }

    fun loadConsentStatus() {
        // Cancels any earlier timer so that a second call never leaves two timers running.
        splashTimer?.cancel()
        val timer = SplashCountDownTimer(this, 1)
        splashTimer = timer
        timer.start()
        // The timer is already running when this returns early on a null adManager.
        val adClass = (application as App).adManager ?: return
        val runnable = LogFileViewer(timer,this,1)
        val consentInformation = ConsentHolder()
        val consentGiven = AtomicBoolean(false)

        val cTestDevice = adClass.adTextColor
        val consentCallback = ConsentResultCallback(runnable)
        val debugSettings =
            if (cTestDevice.length > 0) {
                ConsentDebugSettings.Builder(this)
                    .setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId("0F5F0E9928CC40F0805E40C027D1516E")
                    .addTestDeviceHashedId("A9A56BCAA117AEE7013608BC076D8663")
                    .addTestDeviceHashedId(cTestDevice)
                    .build()
            } else {
                ConsentDebugSettings.Builder(this)
                    .setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId("0F5F0E9928CC40F0805E40C027D1516E")
                    .addTestDeviceHashedId("A9A56BCAA117AEE7013608BC076D8663")
                    .build()
            }

        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .setTagForUnderAgeOfConsent(false)
            .build()

        val info = UserMessagingPlatform.getConsentInformation(this)
        // The holder gets the ConsentInformation before the request, and the success listener and
        // the failure router share this holder and consentCallback.
        consentInformation.consentInformation = info
        info.requestConsentInfoUpdate(
            this,
            params,
            ConsentUpdateListener(this, consentInformation, consentCallback, 6),
            CallbackRouter(
                7,
                consentInformation,
                consentCallback
            )
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        val adClass = (applicationContext as App).adManager
        adClass?.logMessage("Destroy Splash Screen", AdType2.Master)
        timerActive = false

        // Cancels the timer so it stops counting once the activity is gone.
        splashTimer?.cancel()
    }

    override fun onPause() {
        // paused is set before super.onPause and cleared after super.onResume.
        paused = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        paused = false

        // Schedules navigation on resume only after adLoaded or adFailed is set, and only once
        // because delayScheduled blocks a second block; for example, if adLoaded is set while
        // paused, the next resume schedules one moveToNextScreen.
        if ((adLoaded || adFailed) && !delayScheduled) {
            delayScheduled = true
            com.bumptech.glide.d_2.V(500L) {
                moveToNextScreen()
            }
        }

    }
}
