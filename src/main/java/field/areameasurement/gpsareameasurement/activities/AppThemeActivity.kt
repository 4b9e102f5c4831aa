/*
 * Lets the user choose the app's night mode. onCreate wires the radio buttons, then checks one of
 * them based on the stored "theme_mode" int. If that value is not 1, 2 or -100, it checks one
 * based on the system night flag instead. applyThemeMode sets the mode app-wide and stores it
 * under the same key, so the next onCreate reads it back. Pressing back logs an event only while
 * actionTaken is false.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.logEvent
import com.bumptech.glide.setupSystemBars
import com.google.firebase.analytics.FirebaseAnalytics
import bindings.AppThemeBinding

class AppThemeActivity : BaseActivity() {

    private val binding: AppThemeBinding by lazy { AppThemeBinding.inflate(layoutInflater) }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = binding

        setContentView(binding.root)

        setupSystemBars()

        FirebaseAnalytics.getInstance(this).logEvent("setngAppThme_Opn")


        binding.autoModeView.setOnClickListener(AppThemeClickListener(this, 0))
        binding.darkRadio.setOnClickListener(AppThemeClickListener(this, 1))
        binding.lightRadio.setOnClickListener(AppThemeClickListener(this, 2))
        binding.darkRadio.setOnClickListener(
            ThemeRadioClickListener(
                binding.lightRadio, binding.darkRadio, this, 0
            )
        )
        binding.lightRadio.setOnClickListener(
            ThemeRadioClickListener(
                binding.darkRadio, binding.lightRadio, this, 1
            )
        )


        //Check system dark mode setting
        val nightModeFlags =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Load stored preference from SharedPreferences
        val sharedPrefs = getSharedPreferences("AppPrefs", MODE_PRIVATE)
        // Defaults to 1 when nothing is stored, so a first launch takes the first branch. The
        // values match AppCompatDelegate's night constants: -100 unspecified, 1 no, 2 yes.
        val savedThemeMode = sharedPrefs.getInt("theme_mode", 1)
        if (savedThemeMode == -100 || savedThemeMode == 1) { // Unspecified or Light Mode
            binding.darkRadio.setChecked(true)
            binding.lightRadio.setChecked(false)

        } else if (savedThemeMode == 2) { // Dark Mode
            binding.lightRadio.setChecked(true)
            binding.darkRadio.setChecked(false)

        } else {// Otherwise follow the system night mode
            // UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, so this compares only the
            // system night state.
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                binding.lightRadio.setChecked(true)
                binding.darkRadio.setChecked(false)

            } else {
                binding.darkRadio.setChecked(true)
                binding.lightRadio.setChecked(false)

            }

        }

    }


    override fun onBackPressed() {
        if (!actionTaken) {
            FirebaseAnalytics.getInstance(this).logEvent("setngAppThmeBak_NoActn")
        }
        super.onBackPressed()
    }

    fun applyThemeMode(mode: Int) {
        // Applies app-wide. AppCompat recreates started activities whose mode changes.
        AppCompatDelegate.setDefaultNightMode(mode)

        // Save to SharedPreferences
        val editor = getSharedPreferences("AppPrefs", MODE_PRIVATE).edit()
        editor.putInt("theme_mode", mode)
        // apply writes to disk asynchronously, but the new value is visible to the next read
        // through getSharedPreferences at once.
        editor.apply()

        // Check if Dark Mode is enabled and save to SharedPreferences
        val isDarkMode = (mode == 2) // Mode 2 is usually Dark Mode
        // dark_mode is true only for mode 2. For example, -1 stores false even when the system is
        // dark.
        val darkModeEditor = getSharedPreferences("AppPrefs", MODE_PRIVATE).edit()
        darkModeEditor.putBoolean("dark_mode", isDarkMode)
        darkModeEditor.apply()

    }
}
