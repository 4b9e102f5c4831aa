/*
 * Routes clicks for many unrelated screens through one View.OnClickListener, choosing the
 * behaviour by an integer kind fixed at construction. Each branch casts the untyped target and
 * payload to the types that kind expects. Kinds 0 through 9 each have their own branch; any other
 * kind, including the 10 set by the image-picker constructor, falls through to the final else
 * branch. Most branches read input from a binding, store it on the target activity or adapter, and
 * then start an activity, post delayed work or notify an adapter. If the objects passed in do not
 * match the kind, the cast fails with a ClassCastException only when the click happens.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import bindings.CalculatorBinding
import bindings.CalculatorPanelBinding as CalculatorBindingAlt
import databinding.FeedbackBinding
import bindings.PowerConverterBinding
import app.history.ChoiceAdapter
import app.history.FaqItemHolder
import picker.ImagePickerHolder
import bindings.ReportBinding
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.vungle.ads.C_2
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.BetaMapActivity
import field.areameasurement.gpsareameasurement.activities.CalculatorActivity
import field.areameasurement.gpsareameasurement.activities.FAQsActivity
import field.areameasurement.gpsareameasurement.activities.FeedbackActivity
import field.areameasurement.gpsareameasurement.activities.InAppPurchaseActivity
import field.areameasurement.gpsareameasurement.activities.LoadingMapActivity
import field.areameasurement.gpsareameasurement.activities.MapActivity
import field.areameasurement.gpsareameasurement.activities.PowerConverterActivity
import field.areameasurement.gpsareameasurement.activities.ReportActivity
import field.areameasurement.gpsareameasurement.activities.SelectMapToolTypeActivity
import field.areameasurement.gpsareameasurement.activities.UnitConversionTask
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.ImagePickerActivity
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.ImagePickerConfig
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.models.ModelImage
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils

/**
 * One instance is created per view and per purpose, and the three fields never change after
 * construction, so each click on that view always runs the same branch.
 */
class ClickDispatcher : View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 9 have dedicated branches and every other value
     * reaches the else branch.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: the Snackbar, activity, adapter or picker holder the branch
     * acts on. In kind 1 it is the Dialog instead, and the activity is in payload.
     */
    val target: Any
    /**
     * Its meaning depends on kind: a listener, a view binding, a Dialog, an ImageView, an FAQ
     * holder or a ModelImage. In kind 5 it is the Dialog, whereas kind 1 keeps the Dialog in
     * target.
     */
    val payload: Any

    /**
     * General form, used by every kind except image removal. The caller must pass a target and
     * payload of the types that the chosen kind casts to.
     */
    constructor(kind: Int, target: Any, payload: Any) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Always produces kind 10, which is handled by the else branch in onClick to remove item from
     * the picker's selection.
     */
    constructor(holder: ImagePickerHolder, position: Int, item: ModelImage) {
        kind = 10
        target = holder
        payload = item
    }

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Kind 0 forwards the click to the wrapped listener first and only then dismisses
                // the Snackbar, so the action runs even though the bar closes.
                val controller = target as com.google.android.material.snackbar.Snackbar
                (payload as View.OnClickListener).onClick(v)
                controller.dismiss()
            }
            2 -> {
                val instance = target as CalculatorActivity
                // With an empty expression, the field shows the stored resultText and no feedback
                // is given. Otherwise the optional vibration and sound play, and calculate is
                // called before clearExpression.
                if (instance.expression.length == 0) {
                    val binding = payload as CalculatorBinding
                    binding.currentExpressionAndResult.setText(instance.resultText, TextView.BufferType.EDITABLE)
                } else {
                    if (PreferenceUtils.getBoolean(instance, "VIBRATE_ON_KEY_PRESS")) {
                        val vibrator =
                            instance.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        // The -1 amplitude is VibrationEffect.DEFAULT_AMPLITUDE, giving a 150 ms
                        // pulse at the device's default strength.
                        vibrator.vibrate(VibrationEffect.createOneShot(150, -1))
                    }
                    if (PreferenceUtils.getBoolean(instance, "SOUND_ON_KEY_PRESS")) {
                        // A new MediaPlayer is created on every press and releases itself in the
                        // completion listener, so rapid presses can overlap sounds without leaking
                        // players.
                        MediaPlayer.create(instance, R.raw.calculator_button_click).apply { setOnCompletionListener { it.release() } }.start()
                    }
                    val binding = payload as CalculatorBinding
                    instance.calculate(binding.currentExpressionAndResult, "")
                    instance.clearExpression()
                }
            }
            // Same logic as kind 2, but for the alternate calculator panel binding. Passing the
            // wrong binding type for the kind fails at the cast.
            3 -> {
                val instance = target as CalculatorActivity
                if (instance.expression.length == 0) {
                    val binding = payload as CalculatorBindingAlt
                    binding.currentExpressionAndResult.setText(instance.resultText, TextView.BufferType.EDITABLE)
                } else {
                    if (PreferenceUtils.getBoolean(instance, "VIBRATE_ON_KEY_PRESS")) {
                        val vibrator =
                            instance.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(VibrationEffect.createOneShot(150, -1))
                    }
                    if (PreferenceUtils.getBoolean(instance, "SOUND_ON_KEY_PRESS")) {
                        MediaPlayer.create(instance, R.raw.calculator_button_click).apply { setOnCompletionListener { it.release() } }.start()
                    }
                    val binding = payload as CalculatorBindingAlt
                    instance.calculate(binding.currentExpressionAndResult, "")
                    instance.clearExpression()
                }
            }
            4 -> {
                val instance = target as FeedbackActivity
                // The whole branch runs only while handler is null. After the first click assigns
                // it, later clicks do nothing as long as the field stays non-null.
                if (instance.handler == null) {
                    instance.handler = Handler(Looper.getMainLooper())
                    // Schedules UnitConversionTask with argument 5 one second after the click.
                    // This is queued before the email check, so it runs even when validation
                    // fails.
                    instance.handler!!.postDelayed(
                        UnitConversionTask(
                            instance,
                            5
                        ), 1000
                    )
                    val binding: FeedbackBinding = payload as FeedbackBinding
                    instance.fullName = (binding.fullNameInput as EditText).text.toString()
                    instance.email = (binding.emailInput as EditText).text.toString()
                    val problem: String = (binding.problemInput as EditText).text.toString()
                    // The body is built from email, levelText, fullName and the problem text
                    // before validation. Only the email field is checked; empty name or problem
                    // still sends.
                    instance.message =
                        "From: " + instance.email + " \nReaction: " + instance.levelText + " \nFullName: " + instance.fullName + " \nMassage:  " + problem + " "
                    val emailEditText: EditText = instance.binding!!.emailInput as EditText
                    // Validation reads instance.binding rather than the payload binding, so both
                    // must refer to the same layout for the check to match what was read above.
                    if (emailEditText.length() == 0) {
                        emailEditText.error = instance.getString(R.string.error_field_empty)
                        emailEditText.requestFocus()
                    } else {
                        val message = instance.message!!
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.putExtra(
                            Intent.EXTRA_EMAIL, arrayOf(instance.supportEmail)
                        )
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, instance.levelText)
                        emailIntent.putExtra(Intent.EXTRA_TEXT, message)
                        // The message/rfc822 type together with the chooser asks the user to pick
                        // an email app instead of any share target.
                        emailIntent.type = "message/rfc822"
                        instance.startActivity(
                            Intent.createChooser(
                                emailIntent,
                                instance.getString(R.string.choose_email_client)
                            )
                        )
                    }
                }
            }

            1 -> {
                val instance = payload as BetaMapActivity
                // The button is disabled only while the dialog closes and the settings screen is
                // launched. startActivity returns immediately, so it is re-enabled straight away.
                v.isEnabled = false
                (target as Dialog).dismiss()
                // Opens this app's system details page, built from its package name, so the user
                // can change permissions there.
                val settingsIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri =
                    Uri.fromParts("package", instance.packageName, null as String?)
                settingsIntent.setData(uri)
                instance.startActivity(settingsIntent)
                v.isEnabled = true
            }

            // Same as kind 1, but with the roles swapped: the activity is in target and the Dialog
            // is in payload.
            5 -> {
                val instance = target
                instance as MapActivity
                v.isEnabled = false
                (payload as Dialog).dismiss()
                val settingsIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri =
                    Uri.fromParts("package", instance.packageName, null as String?)
                settingsIntent.setData(uri)
                instance.startActivity(settingsIntent)
                v.isEnabled = true
            }

            6 -> {
                val activity = target
                activity as PowerConverterActivity
                val binding = payload as PowerConverterBinding
                try {
                    d_2.c0(FirebaseAnalytics.getInstance(activity), "untCnvrtrPwr_Calculat")
                    val text = binding.inputValue.text
                    // Only input that parses as a float passes. For example, "12.5" goes on to the
                    // loading state and "" or "abc" shows the warning toast. A duration of 0 is
                    // Toast.LENGTH_SHORT.
                    if (text?.toString()?.toFloatOrNull() != null) {
                        activity.binding.resultText.setText("")
                        activity.binding.progressAnimation.startShimmer()
                        activity.binding.resultLayout.visibility = View.GONE
                        activity.binding.loadingLayout.visibility = View.VISIBLE
                        // After hiding the result and showing the shimmer, C_2 built with 16, the
                        // activity and the binding runs 1250 ms later on the current thread's
                        // looper.
                        Handler().postDelayed(
                            C_2(16, activity, binding) as Runnable,
                            1250L
                        )
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.empty_input_warning), 0
                        ).show()
                    }
                } catch (e: Exception) {
                    // Any exception thrown in the block, including from the analytics call, is
                    // logged and swallowed, so the click simply has no visible effect.
                    Log.d("DEVLOG", "onEmptyInput: no input given")
                }
            }

            7 -> {
                val context = target
                context as ReportActivity
                val binding = payload as ReportBinding
                // All four fields are copied into the activity and logged before any validation,
                // so they are stored even when the report is rejected.
                val subjectText: String = (binding.deviceNameInput as EditText).text.toString()
                context.deviceName = subjectText
                context.fullName = (binding.fullNameInput as EditText).text.toString()
                context.email = (binding.emailInput as EditText).text.toString()
                context.problem = (binding.problemInput as EditText).text.toString()
                Log.e(
                    "TAG1",
                    "devicename:  " + context.deviceName + " "
                )
                Log.e(
                    "TAG1",
                    "fullName:  " + context.fullName + " "
                )
                Log.e(
                    "TAG1",
                    "email:  " + context.email + " "
                )
                Log.e(
                    "TAG1",
                    "problem:  " + context.problem + " "
                )
                val attachmentPath =
                    ("From: " + context.email + " \nFullName: " + context.fullName + "  \nDeviceName: " + context.deviceName + " \nProblem:  " + context.problem + " ")
                context.message = attachmentPath
                val reportBinding = context.binding
                val reportSubjectEditText: EditText? = reportBinding!!.deviceNameInput as EditText
                // Checks run in order and stop at the first failure: empty device name, then empty
                // email, then a feature still equal to the select-category placeholder. Only when
                // all three pass is the email sent.
                if (reportSubjectEditText!!.length() == 0) {
                    if (reportSubjectEditText != null) {
                        reportSubjectEditText.setError(context.getString(R.string.error_field_empty))
                        if (reportSubjectEditText != null) {
                            reportSubjectEditText.requestFocus()
                        }
                    }
                } else {
                    val nametext: EditText? = reportBinding!!.emailInput as EditText
                    if (nametext!!.length() == 0) {
                        if (nametext != null) {
                            nametext.setError(context.getString(R.string.error_field_empty))
                            if (nametext != null) {
                                nametext.requestFocus()
                            }
                        }
                    } else if (context.feature!! ==
                        context.getString(R.string.select_category)
                    ) {
                        Toast.makeText(
                            context, context.getString(R.string.select_category_dialog)
                            , 0
                        ).show()
                    } else {
                        val messageBody = context
                            .message
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.putExtra(
                            Intent.EXTRA_EMAIL, arrayOf(context.supportEmail)
                        )
                        emailIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            context.feature
                        )
                        emailIntent.putExtra(Intent.EXTRA_TEXT, messageBody)
                        emailIntent.type = "message/rfc822"
                        context.startActivity(
                            Intent.createChooser(
                                emailIntent,
                                context.getString(R.string.choose_email_client)
                            )
                        )
                        // Leaves the report screen right after handing off to the chooser, so the
                        // form is not shown again when the user returns.
                        context.onBackPressed()
                    }
                }
            }

            8 -> {
                val context = target as SelectMapToolTypeActivity
                // The hand-gesture loading intent is built and stored on the activity on every
                // click, even when the purchase screen is opened instead.
                context.intentGlobal = Intent(context, LoadingMapActivity::class.java)
                    .putExtra("measuretype", context.measureType)
                    .putExtra("measurewith", "Hand") as Intent
                context.binding!!.infoLayout.visibility = View.GONE
                // Only "Area" and "Distance" launch anything. For any other measureType, the info
                // layout is hidden but no activity starts.
                if (context.measureType == "Area") {
                    d_2.c0(FirebaseAnalytics.getInstance(context), "areaSizMeaurHndGstur_Opn")
                    // A visible payload ImageView sends the user to InAppPurchaseActivity instead
                    // of the measuring flow. The two measure types differ only in their analytics
                    // event name.
                    if ((payload as ImageView).visibility == View.VISIBLE) {
                        val inAppIntent = Intent(
                            context,
                            InAppPurchaseActivity::class.java
                        )
                            .putExtras(Bundle())
                        context.startActivity(inAppIntent)
                    } else {
                        context.startActivity(context.intentGlobal)
                    }
                } else if (context.measureType == "Distance") {
                    d_2.c0(FirebaseAnalytics.getInstance(context), "distncMeaurHndGstur_Opn")
                    if ((payload as ImageView).visibility == View.VISIBLE) {
                        val inAppIntent = Intent(
                            context,
                            InAppPurchaseActivity::class.java
                        )
                            .putExtras(Bundle())
                        context.startActivity(inAppIntent)
                    } else {
                        context.startActivity(context.intentGlobal)
                    }
                }
            }

            9 -> {
                val holder = payload as FaqItemHolder
                val adapter = target as ChoiceAdapter
                // Worked example: with item 3 open, tapping 3 sets anchorPosition to 3 and
                // selectedPosition to -1. Tapping 5 instead sets anchorPosition to 3 and
                // selectedPosition to 5, and both rows are then redrawn.
                val position = holder.adapterPosition

                // Tapping the open item collapses it; tapping another one opens that one instead
                if (adapter.selectedPosition == position) {
                    FAQsActivity.backActionTaken = true
                    adapter.anchorPosition = adapter.selectedPosition
                    adapter.selectedPosition = -1
                } else {
                    FAQsActivity.backActionTaken = true
                    adapter.anchorPosition = adapter.selectedPosition
                    adapter.selectedPosition = position
                }

                // When nothing was open before, anchorPosition is -1 and only the newly selected
                // row is notified.
                if (adapter.anchorPosition != -1) {
                    adapter.notifyItemChanged(adapter.anchorPosition)
                }
                adapter.notifyItemChanged(adapter.selectedPosition)
            }

            else -> {
                // Kind 10 and any unrecognised kind end here. It removes the tapped image from the
                // shared selection and then rebuilds the picker grids from imageStore.
                val holder = target as ImagePickerHolder
                val pickerActivity = holder.activity
                val adapter = ImagePickerActivity.imageStore.selectedAdapter
                    ?: throw IllegalStateException("Must call setupAdapters first!")
                adapter.selectedImages.remove(payload as ModelImage)
                adapter.notifyDataSetChanged()
                val listener = adapter.listener
                if (listener != null) {
                    val selected = adapter.selectedImages
                    // Assumes the adapter's listener is itself a ClickDispatcher whose target is
                    // the ImagePickerActivity and whose payload is the ImagePickerConfig. Any
                    // other listener type fails at this cast.
                    val listenerActivity = (listener as Any as ClickDispatcher).target as ImagePickerActivity
                    val gridAdapter = listenerActivity.imageAdapter
                    val images = ImagePickerActivity.imageStore.getImages()
                    val items = gridAdapter.items as ArrayList<Any?>
                    items.clear()
                    items.addAll(images)
                    gridAdapter.notifyDataSetChanged()
                    listenerActivity.refreshSelection()
                    val mode = ((listener as Any as ClickDispatcher).payload as ImagePickerConfig).selectionMode
                    // If the selection mode is 2 or 4 and images remain selected after the
                    // removal, the result is delivered immediately. Removing the last image leaves
                    // the picker open.
                    if ((mode == 2 || mode == 4) && !selected.isEmpty()) {
                        listenerActivity.deliverResult()
                    }
                }
                // The holder's own activity grid is refreshed again after the listener's, so both
                // screens show the updated images even when they are different activities.
                val gridAdapter = pickerActivity.imageAdapter
                val images = ImagePickerActivity.imageStore.getImages()
                val items = gridAdapter.items as ArrayList<Any?>
                items.clear()
                items.addAll(images)
                gridAdapter.notifyDataSetChanged()
                pickerActivity.refreshSelection()
            }
        }
    }
}
