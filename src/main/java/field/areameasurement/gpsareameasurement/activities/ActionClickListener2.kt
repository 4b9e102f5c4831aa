/*
 * Handles clicks on the area calculation screen, with the action code given at construction
 * choosing what a click does. Code 0 closes the activity, code 1 copies the shown result to the
 * clipboard, and any other code checks the input and starts a conversion. The conversion path
 * clears the result, swaps the result layout for a shimmering loading layout, and posts
 * UnitConversionTask kind 0 to run later. Failures while setting up that path are logged and shown
 * to the user as a toast.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.R

class ActionClickListener2(
    private val activity: CalculateAreaActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(activity) {

            when (action) {
                0 -> {
                    finish()
                }

                1 -> {
                    // Copy the result to clipboard
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip holds the current text of resultField. The label string is only a
                    // description that goes with the clip.
                    val clip = ClipData.newPlainText("text label", binding.resultField.text)
                    clipboard.setPrimaryClip(clip)
                    // The confirmation toast appears only when the clipboard reports a primary
                    // clip after the copy.
                    if (clipboard.hasPrimaryClip()) {
                        Toast.makeText(
                            this@with,
                            getString(R.string.copied_to_clipboard),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                else -> {
                    try {
                        val firebaseAnalytics: FirebaseAnalytics =
                            FirebaseAnalytics.getInstance(this@with)
                        d_2.c0(firebaseAnalytics, "UntCnvtrArea_Calculat")
                        val inputUnit = binding.inputField.text

                        // Null, empty or non-numeric input only shows a prompt. The result and
                        // layouts stay unchanged.
                        if (inputUnit?.toString()?.toFloatOrNull() == null) {
                            Toast.makeText(
                                this@with,
                                getString(R.string.enterAnyVal),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // The result is cleared and the layouts are swapped before the delay
                            // starts, so the loading view covers the whole wait. Nothing in this
                            // listener switches the layouts back.
                            binding.resultField.text = ""
                            binding.loadingView.startShimmer()
                            binding.resultLayout.visibility = View.GONE
                            binding.loadingLayout.visibility = View.VISIBLE
                            // The no-argument Handler binds to the current thread's looper.
                            // onClick runs on the main thread, so the task also runs there.
                            val handler = Handler()
                            // The area conversion (UnitConversionTask kind 0) shows the result 1250 ms later.
                            handler.postDelayed({
                                UnitConversionTask(this@with, 0).run()
                            }, 1250)

                        }
                    } catch (e: Exception) {
                        // This catch covers the analytics lookup, reading the input and scheduling
                        // the task. The delayed task runs later, outside this try, so its
                        // exceptions are not caught here.
                        Log.e("ARLO", "Exception occurred: ${e.message}", e)
                        Toast.makeText(
                            this@with,
                            getString(R.string.somethingwentwrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
