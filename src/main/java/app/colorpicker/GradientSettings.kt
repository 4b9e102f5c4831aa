package app.colorpicker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.custom.colorpicker.ColorPickerActivity
import kotlinx.coroutines.coroutineScope
import network.ConnectivityReceiver
import callbacks.ColorPickerBinding
import field.areameasurement.gpsareameasurement.activities.SettingNavigationListener
import app.colorpicker2.ColorPickerDetailsModel
import model.GradientType
import pickeroptions.LaunchMode
import model.PickerMode
import field.areameasurement.gpsareameasurement.R

class GradientSettings(val context: Context) {
    companion object {
        /** The request whose picker was opened last. */
        private var opened: GradientSettings? = null
    }

    var mode: LaunchMode = LaunchMode.ACTIVITY
    var style: PickerMode = PickerMode.PLAIN
    /**
     * The default -1 is passed on unchanged by saveSettings.
     */
    var index: Int = -1
    val shape: GradientType = GradientType.LINEAR
    val isEnabled: Boolean = true
    /**
     * Texts are read from resources once, at construction, using the context's configuration at
     * that moment.
     */
    var title: String = context.getString(R.string.gradient_title)
    var subtitle: String = context.getString(R.string.gradient_subtitle)
    var label: String = context.getString(R.string.gradient_label)
    var hint: String = context.getString(R.string.gradient_hint)
    var caption: String = context.getString(R.string.gradient_caption)
    var description: String = context.getString(R.string.gradient_description)
    var prompt: String = context.getString(R.string.gradient_prompt)
    var message: String = context.getString(R.string.gradient_message)
    var tooltip: String = context.getString(R.string.gradient_tooltip)
    var footer: String = context.getString(R.string.gradient_footer)
    val isVisible: Boolean = true
    private val rainbowColors = listOf(
        Color.parseColor("#9400D3"), Color.parseColor("#4B0082"), Color.parseColor("#0000FF"),
        Color.parseColor("#00FF00"), Color.parseColor("#FFFF00"), Color.parseColor("#FF7F00"),
        Color.parseColor("#FF0000")
    )
    /**
     * Receives this during construction, before the properties declared below it are initialized.
     */
    val callback = ColorPickerBinding(this, 21)
    var isAnimated: Boolean = false
    var activity: SettingNavigationListener? = null
    var screenReceiver: BroadcastReceiver? = null
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException, which
     * gradientDetails would trigger.
     */
    lateinit var mGradientDetailsModel: ColorPickerDetailsModel

    /**
     * Opens the picker. It answers with an "ok" broadcast ("color", or "colors" for a gradient),
     * which screenReceiver passes to activity (SettingNavigationListener.onColorSelected) before it
     * unregisters itself.
     */
    fun show() {
        // A picker that was cancelled or backed out of sent no "ok", so its request's receiver is
        // still registered: it is dropped here, and only this request's receiver gets the answer.
        // If that request's screen has been destroyed since, Android has unregistered it already
        // and unregisterReceiver throws, hence runCatching.
        opened?.let { previous ->
            previous.screenReceiver?.let { runCatching { previous.context.unregisterReceiver(it) } }
            previous.screenReceiver = null
        }
        opened = this
        val receiver = ConnectivityReceiver(this, 3)
        screenReceiver = receiver
        ContextCompat.registerReceiver(context, receiver, IntentFilter("ok"), ContextCompat.RECEIVER_NOT_EXPORTED)
        when (mode) {
            LaunchMode.ACTIVITY -> context.startActivity(Intent(context, ColorPickerActivity::class.java))
        }
    }

    /**
     * Hands this request's options and titles to the picker (ColorPickerHolder, read by
     * ColorPickerSetup). Launched right after show(), it runs before the picker's onCreate.
     */
    suspend fun collectResult() = coroutineScope { saveSettings(this@GradientSettings) }

    /**
     * A colour chosen in the gradient editor (GradientEditorFragment) goes to activity, as the
     * "ok" broadcast's colour does.
     */
    fun onColorPicked(color: Int) {
        activity?.onColorSelected(color)
    }

    /**
     * A gradient chosen there: activity takes single colours only, and as with the broadcast's
     * "colors" nothing is passed on.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onGradientPicked(colors: ArrayList<Int>, point: Int) {
    }
}
