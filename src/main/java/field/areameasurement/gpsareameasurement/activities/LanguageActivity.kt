/*
 * Shows the language picker. It applies the saved or device language before any view exists, then
 * fills a RecyclerView with 30 display-name/locale-code pairs. The intent extra "fromSplash"
 * chooses the flow: in the first-run flow Continue starts enabled, and in the settings flow it
 * stays disabled until onLanguageSelected runs. An interstitial is loaded and a native ad
 * requested in onCreate, and Continue is handed to ActivityClickListener mode 3.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.history.LanguageAdapter
import app.history.LanguageListener
import ads.AdPosition
import ads.AdType
import ads.InterstitialManager
import com.bumptech.glide.d_2.X
import com.bumptech.glide.c0
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import field.areameasurement.gpsareameasurement.utils.LocaleUtils
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import java.util.Locale

class LanguageActivity : LocaleBaseActivity(), LanguageListener {


    /**
     * Runs before onCreate, so the locale chosen here governs every resource string the screen
     * loads. The language comes from the key "Locale.Helper.Selected.Language" and falls back to
     * the device language, e.g. "de" on a German device with nothing saved.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(newBase)

        val systemLocale = Locale.getDefault().language

        val lang = sharedPrefs.getString("Locale.Helper.Selected.Language", systemLocale)

        super.attachBaseContext(
            LocaleUtils.setLocale(
                newBase,
                lang
            )
        )
    }

    lateinit var recyclerView: RecyclerView
    lateinit var btContinue: TextView
    /**
     * Set to true together with enabling btContinue; it starts false and nothing in this class
     * sets it back to false.
     */
    var continueEnabled = false
    lateinit var adContainer: FrameLayout
    lateinit var interstitialAd: InterstitialManager

    val languages = ArrayList<Pair<String, String>>()
    /**
     * Overwritten with the tapped entry's code; it stays "en" if no row is ever tapped.
     */
    var selectedLanguageCode = "en" // Default language

    /**
     * Hold the "fromSplash" and "from" extras as strings; a missing extra becomes the text "null",
     * as explained in onCreate.
     */
    var fromSplashValue: String = ""
    var fromValue: String = ""

    /**
     * Called through the listener registered on LanguageAdapter in onCreate. Outside the splash
     * flow it also sets the inherited isActionTaken flag, which suppresses the back-without-action
     * c0 call in onKeyDown.
     */
    override fun onLanguageSelected(language: Pair<String, String>) {
        if (fromSplashValue == "fromSplash") {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@LanguageActivity)
            mFirebaseAnalytics.c0(
                "1stLang_selct",
            )
        } else {
            isActionTaken = true

            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@LanguageActivity)
            mFirebaseAnalytics.c0(
                "setngLang_selct",
            )
        }
        selectedLanguageCode = language.second

        val selectedLanguage = language.first
        // Persists the display name, e.g. "French (Française)", under "selectedLanguage"; the code
        // in selectedLanguageCode is only kept in memory here.
        PreferenceUtils.saveString(this@LanguageActivity, "selectedLanguage", selectedLanguage)
        Log.d("selectedLanguage", "onCreate: $selectedLanguage")

        btContinue.isEnabled = true
        continueEnabled = true
        btContinue.setTextColor(resources.getColor(R.color.colorWhite))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.language_screen)
        X(this)

        recyclerView = findViewById(R.id.recyclerViewLanguages_sec_09lang)
        btContinue = findViewById(R.id.bt_continue_screen01Lang)

        // getStringExtra gives null for a missing extra and toString() turns that into "null", so
        // the field is never null and simply fails the "fromSplash" comparison.
        fromSplashValue = (intent.getStringExtra("fromSplash") as String?).toString()
        fromValue = (intent.getStringExtra("from") as String?).toString()

        // Loaded with an empty completion callback; this class never shows it itself.
        interstitialAd = InterstitialManager(
            this,
            "INTERSTITIAL_LANGUAGE",
            (applicationContext as App).adManager
        )
        interstitialAd.loadAd { }

        (applicationContext as App).adManager?.showNativeAd(
            activity = this,
            adUnitId = "NATIVE_LANGUAGE",
            adContainer = findViewById(R.id.nativeAdContainer_Lang2),
            adType = AdType.Native,
            layoutId = R.layout.native_simple_new,
            adPosition = AdPosition.Bottom
        )

        Log.d("TAG", "onCreate:    $fromValue ")

        if (fromSplashValue == "fromSplash") {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@LanguageActivity)
            mFirebaseAnalytics.c0(
                "1stLang_scrnOpn",
            )

            btContinue.isEnabled = true
            continueEnabled = true
            btContinue.setTextColor(resources.getColor(R.color.colorWhite))
        } else {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@LanguageActivity)
            mFirebaseAnalytics.c0(
                "setngLang_Opn",
            )

            // In the settings flow Continue starts disabled and grey until onLanguageSelected
            // enables it and turns it white.
            btContinue.isEnabled = false
            btContinue.setTextColor(resources.getColor(R.color.colorDisbaleButtonText))
        }

        adContainer = findViewById(R.id.native_ad_container_Lang)


        // language name, locale code
        languages.add(Pair("English", "en"))
        // Each pair is display name first, locale code second; insertion order is the order of the
        // list handed to the adapter, with English first.
        languages.add(Pair("African (Afrikaans)", "af"))
        languages.add(Pair("Arabic (العربية)", "ar"))
        languages.add(Pair("Chinese (简体中文)", "zh"))
        languages.add(Pair("Croatian (Hrvatski)", "hr"))
        languages.add(Pair("Czech (čeština)", "cs"))
        languages.add(Pair("Dutch (Netherlands)", "nl"))

        languages.add(Pair("French (Française)", "fr"))
        languages.add(Pair("Filipino (Philippines)", "fil"))
        languages.add(Pair("German (Deutsche)", "de"))
        // Hebrew and Indonesian use the older Java locale codes "iw" and "in" rather than "he" and
        // "id".
        languages.add(Pair("Hebrew (עברית)", "iw"))
        languages.add(Pair("Hindi (हिन्दी)", "hi"))
        languages.add(Pair("Indonesian (bahasa Indonesia)", "in"))
        languages.add(Pair("Italian (Italiano)", "it"))
        languages.add(Pair("Japanese (日本人)", "ja"))
        languages.add(Pair("Korean (한국어)", "ko"))
        languages.add(Pair("Khmer (ខ្មែរ)", "km"))
        languages.add(Pair("Malay (Melayu)", "ms"))
        languages.add(Pair("Persian (فارسی)", "fa"))
        languages.add(Pair("Polish (Polskie)", "pl"))
        languages.add(Pair("Portuguese (Português)", "pt"))
        languages.add(Pair("Slovenian (Slovenščina)", "sl"))
        languages.add(Pair("Swedish (Svenska)", "sv"))
        languages.add(Pair("Russian (P\u0443\u0441\u0441\u043a\u0438\u0439)", "ru"))
        languages.add(Pair("Spanish (Español)", "es"))
        languages.add(Pair("Serbian (Српски)", "sr"))
        languages.add(Pair("Thai (ไทย)", "th"))
        languages.add(Pair("Turkish (Türk)", "tr"))
        languages.add(Pair("Urdu (اردو)", "ur"))
        languages.add(Pair("Vietnamese (Tiếng Việt)", "vi"))

        val adapter = LanguageAdapter(this, languages)
        // Registers this activity so the adapter can call onLanguageSelected.
        adapter.mLanguageListener = this // Set interface listener
        recyclerView.adapter = adapter

        btContinue.setOnClickListener(
            ActivityClickListener(
                this,
                3
            )
        )
    }

    /**
     * Back first calls c0 with "bakSetngLang_noActn" if isActionTaken is still false, then
     * finishes the screen. False is returned for every key, so no key event is reported as
     * consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isActionTaken) {
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@LanguageActivity)
                mFirebaseAnalytics.c0(
                    "bakSetngLang_noActn",
                )
            }
            finish()
        }
        return false
    }
}
