/*
 * Routes clicks on the settings screen. optionId, fixed when the listener is built, chooses which
 * private action a press runs, and any code outside 0 to 15 opens the about screen. Most actions
 * first set settingActivity.secondSwitch to true, then start another activity, open a dialog,
 * launch a coroutine or ask the activity to load an interstitial with a type code. Several also
 * pass the analytics instance and an event name to d_2.c0. The share action relies on
 * SettingActivity's adLoading flag and shareTextLauncher, so its outcome arrives through that
 * launcher's callback.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import com.google.firebase.analytics.FirebaseAnalytics

import app.feedback.dialog.RateDialog
import field.areameasurement.gpsareameasurement.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SettingClickListener(

    private val optionId: Int,

    private val settingActivity: SettingActivity

) : View.OnClickListener {

    override fun onClick(v: View) {

        when (optionId) {

            0 -> return navigateProFeatures()

            1 -> return navigateCustomSettings()

            2 -> return navigateHelpSupport()

            3 -> return navigateThemeSettings()

            4 -> return shareApplication()

            5 -> return showRatingDialog()

            6 -> return triggerInterstitial(1)

            7 -> return navigateFaqs()

            8 -> return navigateBugReport()

            9 -> return navigateCustomerSupport()

            10 -> {

                com.bumptech.glide.d_2.c0(FirebaseAnalytics.getInstance(settingActivity), "setngSpcfyAreaUnt_Opn")

                return triggerInterstitial(2)

            }

            11 -> {

                // c_2.a is written before finish(), so it already holds -1 when the screen starts
                // closing.
                com.bumptech.glide.c_2.a = -1

                return settingActivity.finish()

            }

            12 -> {

                com.bumptech.glide.d_2.c0(FirebaseAnalytics.getInstance(settingActivity), "setngSpcfyDstncUnt_Opn")

                return triggerInterstitial(3)

            }

            13 -> return onResetButtonClicked()

            14 -> return navigateCalibration()

            15 -> return navigateOtherApps()

            else -> {
                return navigateAboutApp()
            }

        }

    }

    /**
     * Unlike the other screens, the purchase screen receives a "main" extra whose value is also
     * "main".
     */
    private fun navigateProFeatures() {

        settingActivity.secondSwitch = true

        settingActivity.startActivity(

            android.content.Intent(

                settingActivity, InAppPurchaseActivity::class.java

            ).apply {

                putExtras(android.os.Bundle().apply { putString("main", "main") })

            }

        )

    }

    /**
     * This is the only navigation method here that leaves secondSwitch unchanged.
     */
    private fun navigateCustomSettings() {

        settingActivity.startActivity(

            android.content.Intent(

                settingActivity, CustomSettingsActivity::class.java

            ).apply {

                putExtras(android.os.Bundle())

            }

        )

    }

    private fun navigateHelpSupport() {

        settingActivity.secondSwitch = true

        settingActivity.startActivity(

            android.content.Intent(

                settingActivity, HelpActivity::class.java

            ).apply {

                putExtras(android.os.Bundle())

            }

        )

    }

    private fun navigateThemeSettings() {

        settingActivity.secondSwitch = true

        settingActivity.startActivity(

            android.content.Intent(

                settingActivity, AppThemeActivity::class.java

            ).apply {

                putExtras(android.os.Bundle())

            }

        )

    }

    private fun shareApplication() {

        settingActivity.secondSwitch = true

        // Only one share sheet at a time; the delayed action clears the flag again
        if (!settingActivity.adLoading) {

            settingActivity.adLoading = true

            com.bumptech.glide.d_2.c0(FirebaseAnalytics.getInstance(settingActivity), "setngSharDalog_Opn")

            val sendIntent = Intent(Intent.ACTION_SEND).apply {

                type = "text/plain"

                putExtra(

                    Intent.EXTRA_SUBJECT,

                    settingActivity.resources.getString(R.string.app_name)

                )

                // The store link is built from packageName, so it matches the application id of
                // the running build.
                val url = "https://play.google.com/store/apps/details?id=" + settingActivity.packageName

                putExtra(

                    Intent.EXTRA_TEXT,

                    "Download now and simplify your measurement tasks with precision and ease.\n\n$url"

                )

            }

            // Wrapping the intent in a chooser makes the system show the app picker each time. The
            // result is delivered to whatever callback was registered for shareTextLauncher.
            settingActivity.shareTextLauncher.launch(

                Intent.createChooser(sendIntent, "Share via")

            )

            // The task, with code 9, runs on the main thread 2000 ms later through the root
            // layout's message queue.
            settingActivity.binding.rootLayout.postDelayed(

                UnitConversionTask(settingActivity, 9), 2000

            )

        }

    }

    private fun showRatingDialog() {

        settingActivity.secondSwitch = true

        com.bumptech.glide.d_2.c0(FirebaseAnalytics.getInstance(settingActivity), "setngRatUs_DlogOpn")

        RateDialog(settingActivity).show()

    }

    /**
     * adType is 1, 2 or 3, coming from options 6, 10 and 12, and is passed unchanged to
     * loadInterstitial.
     */
    private fun triggerInterstitial(adType: Int) {

        settingActivity.secondSwitch = true

        settingActivity.loadInterstitial(adType)

    }

    private fun navigateFaqs() {

        settingActivity.secondSwitch = true

        settingActivity.startActivity(

            android.content.Intent(

                settingActivity, FAQsActivity::class.java

            ).apply {

                putExtras(android.os.Bundle())

            }

        )

    }

    private fun navigateBugReport() {

        settingActivity.secondSwitch = true

        settingActivity.startActivity(

            android.content.Intent(

                settingActivity, ReportActivity::class.java

            ).apply {

                putExtras(android.os.Bundle())

            }

        )

    }

    private fun navigateCustomerSupport() {

        settingActivity.secondSwitch = true

        settingActivity.startActivity(

            android.content.Intent(

                settingActivity, CustomerSupportActivity::class.java

            ).apply {

                putExtras(android.os.Bundle())

            }

        )

    }

    private fun onResetButtonClicked() {

        settingActivity.secondSwitch = true

        // Runs resetSettingsState on the main dispatcher in a new scope created for each click, so
        // its UI work happens on the main thread.
        CoroutineScope(Dispatchers.Main).launch {

            resetSettingsState(settingActivity)

        }

    }

    private fun navigateCalibration() {

        com.bumptech.glide.d_2.c0(

            FirebaseAnalytics.getInstance(settingActivity), "setngBublLvl_Opn"

        )

        settingActivity.secondSwitch = true

        // Follows the same pattern as the reset option: a new SettingActivityCoroutine for this
        // activity is invoked on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch(

            block = { SettingActivityCoroutine(settingActivity).invoke() }

        )

    }

    private fun navigateOtherApps() {

        settingActivity.secondSwitch = true

        com.bumptech.glide.d_2.c0(FirebaseAnalytics.getInstance(settingActivity), "setngMorApp_opn")

        // Because this is an https link, a browser can open it as well as a store app.
        val packageUri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")

        try {

            settingActivity.startActivity(

                android.content.Intent(Intent.ACTION_VIEW, packageUri)

            )

        } catch (e: ActivityNotFoundException) {

            // This branch is reached only when no installed app handles ACTION_VIEW for the link.
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(

                settingActivity, settingActivity.getString(R.string.unable_start_activity), 0

            ).show()

        }

    }

    private fun navigateAboutApp() {

        settingActivity.secondSwitch = true

        settingActivity.startActivity(

            android.content.Intent(settingActivity, AboutAppActivity::class.java)

                .apply {

                    putExtras(android.os.Bundle())

                }

        )

    }

}
