/*
 * Routes a click to a screen action chosen by the type passed at construction. Each branch casts
 * the stored activity to the class that type expects, so a type paired with the wrong activity
 * throws ClassCastException on click. Type 3 confirms a language and type 4 leaves onboarding;
 * both hand navigation to a NavigationCallback that runs after an interstitial ad, except the
 * first-run language path, which navigates directly. Type 0 opens a delete confirmation for the
 * selected history entries. The remaining types close their screen.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import ads.InterstitialManager
import androidx.appcompat.app.AppCompatActivity
import app.history.DialogClickListener
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.utils.LocaleUtils

/**
 * type selects the onClick branch: 0 is history delete, 1 copied information, 2 FAQs, 3 language,
 * 4 onboarding, 5 report, 6 specify area, and any other value specify distance.
 */
class ActivityClickListener(private val start: AppCompatActivity, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {

            3 -> {
                with(start as LanguageActivity) {
                    // continueEnabled gates the whole confirmation. While it is false, nothing is
                    // applied or saved, and a toast asks for a selection.
                    if (continueEnabled) {
                        LocaleUtils.applyLanguage(this, selectedLanguageCode)

                        // Only the exact string "fromSplash" takes the first-run path. Any other
                        // value, including null, takes the settings path below.
                        if (fromSplashValue == "fromSplash") {
                            val instance = FirebaseAnalytics.getInstance(this)
                            com.bumptech.glide.d_2.c0(instance, "1stLang_done")
                            Log.d(
                                "TAG",
                                "setConfig: " + fromSplashValue + "    "
                            )
                            // On first run the screen goes straight to onboarding with onFirstTime
                            // as a marker extra, and finish removes the language screen from the
                            // back stack.
                            startActivity(
                                Intent(this, OnBoardingActivity::class.java)
                                    .putExtra("onFirstTime", "onFirstTime")
                            )
                            finish()
                        } else {
                            val instance = FirebaseAnalytics.getInstance(this)
                            com.bumptech.glide.d_2.c0(instance, "setngLang_done")
                            // Kind 5 makes the callback start NewMainActivity in a cleared task
                            // once the ad closes. If interstitialAd is null, this branch starts no
                            // screen, but the language is still applied and saved.
                            interstitialAd?.let {
                                InterstitialManager.showAdDefaults(
                                    it,
                                    false,
                                    NavigationCallback(
                                        this,
                                        5
                                    ),
                                )
                            }
                        }

                        // This runs on both paths after navigation has started, so KEY_LANGUAGE is
                        // true whenever a language was confirmed.
                        androidx.work.A_2.j(this).edit().putBoolean("KEY_LANGUAGE", true).apply()
                    } else {
                        Toast.makeText(
                            this,
                            this.getString(R.string.text_please_select_a_language),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
            4 -> {
                with(start as OnBoardingActivity) {
                    // Kind 8 leads to InAppPurchaseActivity with moveToHome=true after the ad.
                    // When interstitialAd is null, the click does nothing.
                    interstitialAd?.let {
                        InterstitialManager.showAdIfReady(it, NavigationCallback(this,8))
                    }
                }
            }
            0 -> {
                with(start as CalculatorHistoryActivity) {
                    // The number of selected positions decides the outcome: with zero, the user
                    // only sees the history_empty toast; with one or more, the dialog opens.
                    if (historyAdapter.selectedPositions.size > 0) {
                        val adapter = historyAdapter
                        val size = adapter.selectedPositions.size
                        val context = adapter.context
                        if (size > 0) {
                            // The dialog is kept on the adapter so the DialogClickListener
                            // buttons, which receive only the adapter, can reach it.
                            adapter.dialog = Dialog(context).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
                            // setCancelable(false) keeps back presses and outside taps from
                            // dismissing the dialog, which leaves it to the remove (0) and cancel
                            // (1) listeners below.
                            adapter.dialog?.setCancelable(false)
                            adapter.dialog?.setContentView(R.layout.dialog_delete)
                            adapter.dialog?.window?.setLayout(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            val deleteText = adapter.dialog?.findViewById<MaterialTextView>(R.id.removeButton)
                            val backIcon = adapter.dialog?.findViewById<MaterialTextView>(R.id.cancelButton)
                            deleteText?.setOnClickListener(DialogClickListener(adapter, 0))
                            backIcon?.setOnClickListener(DialogClickListener(adapter, 1))
                            adapter.dialog?.show()
                        } else {
                            Toast.makeText(
                                context,
                                context.getString(R.string.select_item_first),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.history_empty),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            1 -> {
                with(start as CopiedInformationActivity) {
                    finish()
                }
            }
            2 -> {
                with(start as FAQsActivity) {
                    // Unlike type 1, types 2 and 5 go through onBackPressed, so any back handling
                    // those activities define also runs.
                    onBackPressed()
                }
            }
            5 ->{
                with(start as ReportActivity) {
                    onBackPressed()
                }
            }
            6 -> {
                with(start as SpecifyAreaActivity) {
                    // Each of the last two branches passes its own label together with the
                    // analytics instance before finishing.
                    val instance = FirebaseAnalytics.getInstance(this)
                    com.bumptech.glide.d_2.c0(instance, "setngSpcfyAreaUntCros_NoActn")
                    finish()
                }
            }
            else -> {
                // else catches every type not listed above, not just one value, so a new type must
                // get its own branch before this one.
                with(start as SpecifyDistanceActivity) {
                    val instance = FirebaseAnalytics.getInstance(this)
                    com.bumptech.glide.d_2.c0(instance, "setngSpcfyDstncUnt_slctDistnc")
                    finish()
                }
            }
        }
    }
}
