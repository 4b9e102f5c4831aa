/*
 * Builds the settings screen. It shows the stored area and distance unit labels, the area and
 * bubble tint colours, the theme and the language. Each option row is routed to a
 * SettingClickListener that carries its own numeric code. Results from other screens come back
 * through the activity-result launchers, which are registered as fields or in onCreate, before the
 * activity is started. Colour choices open a GradientSettings picker through showColorDialog.
 * loadInterstitial shows the interstitial created in onCreate and passes its code on to a
 * SettingNavigationListener.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils as PreferencesHelper
import ads.AdPosition
import ads.AdType
import ads.InterstitialManager
import app.colorpicker.GradientActionHandler
import app.colorpicker.GradientSettings
import pickeroptions.LaunchMode as PickerHost
import model.PickerMode
import bindings.SettingBinding
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity() {

    /**
     * Inflated on first access; setContentView in onCreate is that first access, so every later
     * binding read uses the same view tree.
     */
    val binding: SettingBinding by lazy { SettingBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var languageLauncher:ActivityResultLauncher<Intent>
    var adLoading = false
    /** Set by SettingClickListener once an option is used; back logs "no action" only while false. */
    var secondSwitch = false
    /** The share chooser; SettingResultCallback reports its outcome (UnitConversionTask kind 9 clears adLoading). */
    val shareTextLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingResultCallback(2, this))
    /**
     * Created in onCreate with the key INTERSTITIAL_SETTING; while it is null, loadInterstitial
     * does nothing.
     */
    var interstitialAd: InterstitialManager? = null

    /**
     * Registered as a property initializer, so it exists before the activity is STARTED. They
     * launch the area and the distance unit screens; SettingResultCallback re-reads the stored unit.
     */
    @JvmField val colorPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A new SettingResultCallback is built for each result (code 0 here, code 1 for
        // areaColorLauncher), so no callback instance is reused between results.
        SettingResultCallback(0, this).onActivityResult(it)
    }

    @JvmField val areaColorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        SettingResultCallback(1, this).onActivityResult(it)
    }

    companion object {
        /**
         * Default used when reading areaUnit and dis_per_unit; 0 matches no case in either label
         * table, so an unset unit shows metres.
         */
        const val DEFAULT_VALUE = 0
        const val initialValue = 0

        @JvmStatic
        fun getAreaUnitLabel(unit: Int): String {
            return when (unit) {
                20 -> "(lk²)"
                36 -> "(dm²)"
                37 -> "(dam²)"
                10 -> "(km²)"
                11 -> "(acre)"
                12 -> "(ha)"
                13 -> "(mile²)"
                14 -> "(yd²)"
                15 -> "(ft²)"
                else -> "(m²)"
            }
        }

        @JvmStatic
        fun getDistanceUnitLabel(unit: Int): String {
            return when (unit) {
                9  -> "(m)"
                10 -> "(km)"
                20 -> "(lk)"
                13 -> "(mile)"
                14 -> "(yd)"
                15 -> "(ft)"
                36 -> "(dm)"
                37 -> "(dam)"
                38 -> "(hm)"
                else -> "(m)"
            }
        }

        @JvmStatic
        fun showColorDialog(i: Int, fragment: SettingActivity) {

            val settings = GradientSettings(fragment).apply {
                mode = PickerHost.ACTIVITY
                style = PickerMode.PLAIN
                index = fragment.getColor(R.color.black)
                title = fragment.getString(R.string.custom_rating_bar)
                subtitle = fragment.getString(R.string.color_orange)
                label = fragment.getString(R.string.custom_rating_bottom)
                hint = fragment.getString(R.string.custom_custome_rating)
                caption = fragment.getString(R.string.custome_flower_view)
                description = fragment.getString(R.string.custome_rating_custome)
                prompt = fragment.getString(R.string.custome_dialog_single_choice)
                message = fragment.getString(R.string.custome_dialog_single_choice1)
                tooltip = fragment.getString(R.string.color_black)
                footer = fragment.getString(R.string.move_desc)
                activity = SettingNavigationListener(i,fragment)
            }
            settings.show()
            // Run in lifecycleScope so the collection is cancelled when the activity is destroyed.
            fragment.lifecycleScope.launch {
                settings.collectResult()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView forces the lazy binding to inflate before any view inside it is used.
        setContentView(binding.root)
        com.bumptech.glide.d_2.X(this)

        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        com.bumptech.glide.d_2.c0(firebaseAnalytics, "homSetng_opn")

        val animationView = binding.animationView
        com.bumptech.glide.d_2.i0(animationView)

        // Codes are unique per row. Code 11 is used for back and 1 for customSetting.
        binding.languageOption.setOnClickListener(SettingClickListener(6,this))
        binding.shareOption.setOnClickListener(SettingClickListener(2,this))
        binding.areaUnitOption.setOnClickListener(SettingClickListener(10,this))
        binding.distanceUnitOption.setOnClickListener(SettingClickListener(12,this))
        binding.areaColorOption.setOnClickListener(SettingClickListener(13,this))
        binding.bubbleColorOption.setOnClickListener(SettingClickListener(14,this))
        binding.colorPickerOption.setOnClickListener(SettingClickListener(7,this))
        binding.themeOption.setOnClickListener(SettingClickListener(3,this))
        binding.feedbackOption.setOnClickListener(SettingClickListener(9,this))
        binding.aboutOption.setOnClickListener(SettingClickListener(16,this))
        binding.privacyOption.setOnClickListener(SettingClickListener(8,this))
        binding.rateOption.setOnClickListener(SettingClickListener(5,this))
        binding.shareAppOption.setOnClickListener(SettingClickListener(4,this))
        binding.moreAppsOption.setOnClickListener(SettingClickListener(15,this))
        binding.backupOption.setOnClickListener(SettingClickListener(0,this))

        binding.backOption.setOnClickListener(SettingClickListener(11, this))

        // The custom row is hidden but still gets its listener, so making it visible is enough to
        // enable code 1.
        binding.customSetting.visibility = View.GONE

        binding.customSetting.setOnClickListener(SettingClickListener(1, this))
        val version = "${getString(R.string.version)} 1.8.1"
        binding.versionText.text = version
        binding.titleText.isSelected = true

        val adClass = (application as App).adManager
        // Loading starts here; loadInterstitial later only shows what this manager holds, and
        // adManager may be null when it is passed in.
        interstitialAd = InterstitialManager(this, "INTERSTITIAL_SETTING",adClass)
        interstitialAd?.loadAd(GradientActionHandler(2))


        binding.areaUnitText.text =
            getAreaUnitLabel(
                PreferencesHelper.getInt(
                    this,
                    DEFAULT_VALUE,
                    "areaUnit"
                )
            )

        binding.distanceUnitText.text =
            getDistanceUnitLabel(
                PreferencesHelper.getInt(
                    this,
                    DEFAULT_VALUE,
                    "dis_per_unit"
                )
            )

        // Both colour views are tinted at start-up; paintBubbleColor is called instead of
        // applyBubbleColor so opening the screen logs no bubble event.
        applyAreaColor()
        paintBubbleColor()

        val sharedPreferences = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
        val savedTheme = sharedPreferences.getInt("theme_mode", 1)
        val isSystemNightMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Dark if the system is in night mode or theme_mode is 2, for example theme_mode 1 (the
        // default) with system night mode on still shows theme_dark.
        val isDarkMode = isSystemNightMode || savedTheme == 2
        val text7: TextView = binding.themeText

        if (isDarkMode) {
            text7.setText(getString(R.string.theme_dark))
        } else {
            text7.setText(getString(R.string.theme_light))
        }


        val savedLanguage = PreferencesHelper.getString(this, "selectedLanguage")
        // An empty stored language shows "English".
        val languageToShow = if (savedLanguage!!.isEmpty()) "English" else savedLanguage
        binding.languageText.text = languageToShow
        val adClass1 = (applicationContext as App).adManager
        // adManager is nullable; the ?. call then skips the native ad and leaves ad_layout empty.
        adClass1?.showNativeAd(activity = this, adUnitId ="NATIVE_SETTING", adType = AdType.Native, adContainer = findViewById<FrameLayout>(R.id.ad_layout), layoutId = R.layout.ad_native_new,adPosition= AdPosition.Bottom)

        // Still registered before STARTED; any result code, including RESULT_CANCELED, starts
        // NewMainActivity, and this activity is not finished here.
        languageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            startActivity(Intent(this, NewMainActivity::class.java))
        }


    }

    /**
     * Back logs a no-action event only while secondSwitch is false, then finishes; every key, back
     * included, returns false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!secondSwitch) {
                val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                com.bumptech.glide.d_2.c0(firebaseAnalytics, "backHomSetng_noActn")
            }
            com.bumptech.glide.c_2.a = -1
            finish()
        }
        return false
    }

    /**
     * Logs the setngBublLvlCros_NoActn event, then repaints the bubble tint from preferences.
     */
    fun applyBubbleColor(){
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        com.bumptech.glide.d_2.c0(firebaseAnalytics, "setngBublLvlCros_NoActn")
        paintBubbleColor()
    }
    private fun paintBubbleColor(){
        // Falls back to the valueChart19 colour when selectedBubbleColor was never saved; SRC_IN
        // keeps the icon's shape and replaces its colours with this one.
        val selectedColor = PreferencesHelper.getInt(this,resources.getColor(R.color.valueChart19), "selectedBubbleColor")
        Log.d("selectedAreaColor", "getAreaViewColor: $selectedColor")
        binding.bubbleColorView.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
    }
    fun applyAreaColor(){
        // Works like paintBubbleColor but reads selectedColor with valueChart16 as the default,
        // and logs no analytics event.
        val selectedColor = PreferencesHelper.getInt(this,resources.getColor(R.color.valueChart16), "selectedColor")
        Log.d("selectedAreaColor", "getAreaViewColor: $selectedColor")
        binding.areaColorView.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN)
    }

    fun loadInterstitial(i: Int) {

        // Does nothing when interstitialAd is null; otherwise shows it with false as the second
        // argument and a SettingNavigationListener carrying code i.
        interstitialAd?.let { InterstitialManager.showAdDefaults(it, false,SettingNavigationListener(i,this)) }
    }
}
