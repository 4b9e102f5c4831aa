/*
 * Handles three buttons of the customer support screen, chosen by mode: 0 checks the feedback text
 * and sends it by mail, 1 opens the gallery or asks for the storage permission first, and any
 * other mode logs the back event and closes the screen. Sending builds one ACTION_SEND_MULTIPLE
 * intent aimed at Gmail with the selected images attached, and falls back to a mail chooser.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import field.areameasurement.gpsareameasurement.R

class CustomerSupportClickListener(
    private val activity: CustomerSupportActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                val feedback = activity.feedbackEditText.text.toString()
                // Text needs at least 40 characters: 0 gets the empty error, 1 to 39 (say 25) gets
                // the too-short error, and 40 or more is sent.
                if (feedback.length == 0) {
                    activity.feedbackEditText.error = activity.getString(R.string.feedback_empty)
                } else if (feedback.length < 40) {
                    activity.feedbackEditText.error = activity.getString(R.string.feedback_too_short)
                } else {
                    // The send button stops taking clicks so one tap cannot launch the mail intent
                    // twice.
                    activity.sendButton.isClickable = false
                    try {
                        val appName = activity.getString(R.string.app_title)
                        val versionCode = 81
                        val model = Build.MODEL ?: ""
                        val manufacturer = Build.MANUFACTURER ?: ""
                        val release = Build.VERSION.RELEASE ?: ""
                        // The subject reads as the feedback string, then from and the app title,
                        // then version name 1.8.1 version 81; both version values are fixed here,
                        // not read from the package.
                        val subject = activity.getString(R.string.feedback) + " from " + appName +
                            ", version name 1.8.1 version " + versionCode
                        val finalMessage = "Device: " + manufacturer + "(" + model + "), Android: " + release +
                            " \nMessage:\n" + feedback
                        Log.d("B_Gmail", "subject: " + subject)
                        Log.d("B_Gmail", "finalMessage: " + finalMessage)
                        val intent = Intent()
                        intent.action = Intent.ACTION_SEND_MULTIPLE
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.supportEmail))
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                        intent.setPackage("com.google.android.gm")
                        intent.putExtra(Intent.EXTRA_TEXT, finalMessage)
                        intent.type = "message/rfc822"
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, activity.selectedImages)
                        try {
                            // The screen closes only when Gmail took the intent; in the chooser
                            // fallback it stays open.
                            activity.startActivity(intent)
                            activity.finish()
                        } catch (e: ActivityNotFoundException) {
                            // Gmail is not installed, let the user pick another mail app
                            intent.setPackage(null)
                            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_email)))
                        }
                    } catch (e: Exception) {
                        // Any other failure while building or starting the intent ends in this
                        // toast.
                        Toast.makeText(activity, activity.getString(R.string.send_failed), Toast.LENGTH_SHORT).show()
                    }
                    // Posted one second later whether or not sending worked; myLooper is non-null
                    // because clicks arrive on the main thread.
                    Handler(Looper.myLooper()!!).postDelayed(UnitConversionTask(activity, 2), 1000L)
                }
            }
            // 0 is PackageManager.PERMISSION_GRANTED; without it the launcher asks, and the answer
            // comes back through the launcher's result callback.
            1 -> if (ContextCompat.checkSelfPermission(activity, activity.storagePermission) == 0) {
                activity.permissionGranted = true
                activity.openGallery()
            } else {
                val permission = activity.storagePermission
                activity.storagePermissionLauncher.launch(permission)
            }
            else -> {
                activity.logBackEvent()
                activity.finish()
            }
        }
    }
}
