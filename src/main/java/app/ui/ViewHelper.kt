/*
 * Packs several unrelated roles into one object. The two slots target and value mean different
 * things in each role: a bitmap transcoder (compress format, quality), a color subject (observer
 * list, current color), a growable char buffer (array, used length), an alert-dialog builder
 * (params, theme id), a bottom-sheet state command, and an ad-closed navigator (host activity,
 * menu choice). Each constructor fills the slots for one role. Each method then casts target to
 * the type its role expects, so calling a method from another role fails at that cast.
 */
package app.ui

import androidx.core.view.accessibility.AccessibilityViewCommand as ViewAction
import adapters.GradientTypeAdapter
import ads.InterstitialCallback
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ListView as RecycleListView
import com.bumptech.glide.load.resource.bytes.BytesResource
import colors.ColorObserver
import colors.ColorSubject
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as ResourceConverter
import dialog.DialogParams
import dialog.ItemClickHandler
import dialog.ThemedDialog
import field.areameasurement.gpsareameasurement.activities.BubbleLevelerActivity
import field.areameasurement.gpsareameasurement.activities.CalculatorActivity
import field.areameasurement.gpsareameasurement.activities.CompassActivity
import field.areameasurement.gpsareameasurement.activities.CompassSelectionActivity
import field.areameasurement.gpsareameasurement.activities.LocaleBaseActivity
import field.areameasurement.gpsareameasurement.activities.NewMainActivity
import field.areameasurement.gpsareameasurement.activities.NewMoreToolsActivity
import field.areameasurement.gpsareameasurement.activities.SavedMeasurementsNewActivity
import field.areameasurement.gpsareameasurement.activities.SelectMapToolTypeActivity
import field.areameasurement.gpsareameasurement.activities.SettingActivity
import field.areameasurement.gpsareameasurement.activities.SurfaceLevelActivity
import field.areameasurement.gpsareameasurement.activities.UnitConverterActivity
import json.CharArrayPool
import com.bumptech.glide.load.Options as AngleSliderListener
import com.bumptech.glide.load.engine.Resource as MapViewHolder
import java.io.ByteArrayOutputStream
import java.util.ArrayList

class ViewHelper : ResourceConverter<Bitmap, ByteArray>, ViewAction, ColorSubject, InterstitialCallback {

    /**
     * Selects the role: 2 is the color subject, 6 the dialog builder and 7 the char buffer, and
     * onAdClosed treats 3, 4 and any other kind as different host activities; toString also
     * branches on it.
     */
    var kind: Int

    /**
     * Role-specific payload whose runtime type must match the role, or the casts in the methods
     * below fail.
     */
    var target: Any? = null
    /**
     * Role-specific number: JPEG quality, current color, used char count, theme resource id, sheet
     * state or menu choice.
     */
    var value: Int = 0

    /**
     * Fills both slots directly; the caller must pass a target of the type that the chosen role's
     * methods cast to.
     */
    constructor(value: Int, kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
        this.value = value
    }

    /**
     * Ad-navigation form: the activity becomes target and value is the choice that onAdClosed
     * dispatches on.
     */
    constructor(value: Int, activity: LocaleBaseActivity, kind: Int) {
        this.kind = kind
        this.value = value
        target = activity
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // The color subject starts with no observers and value 0, so getColor returns 0 until
            // updateColor runs.
            2 -> target = ArrayList<ColorObserver>()
            // Char buffer role: target stays null here, so a CharArray must be assigned before
            // appendText, ensureCapacity or toString.
            7 -> {}
            else -> {
                // Any other kind becomes the transcoder, compressing to JPEG at quality 100.
                target = Bitmap.CompressFormat.JPEG
                value = 100
            }
        }
    }

    /**
     * Passes the theme that ThemedDialog.resolveTheme returns for 0 as the explicit theme id.
     */
    constructor(context: Context) : this(context, ThemedDialog.resolveTheme(context, 0))

    constructor(context: Context, themeResId: Int) {
        // The params get a context wrapped in the resolved theme, while value keeps the id as
        // passed; createDialog later hands value to ThemedDialog.
        kind = 6
        target = DialogParams(ContextThemeWrapper(context, ThemedDialog.resolveTheme(context, themeResId)))
        value = themeResId
    }

    /**
     * Compresses the bitmap into memory using target as the format and value as the quality, then
     * wraps the bytes in a new resource. The source resource is recycled, so the caller must not
     * use it after this call.
     */
    override fun transcode(resource: MapViewHolder<Bitmap>, options: AngleSliderListener): MapViewHolder<ByteArray> {
        val baos = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(target as Bitmap.CompressFormat?, value, baos)
        // Recycled only after compress has finished reading the bitmap.
        resource.recycle()
        return BytesResource(baos.toByteArray())
    }

    override fun unsubscribe(observer: ColorObserver?) {
        // Null is ignored; ArrayList.remove drops only the first match, so an observer subscribed
        // twice stays subscribed once.
        if (observer == null) return
        (target as ArrayList<ColorObserver>).remove(observer)
    }

    override fun onAdShown() {}

    /**
     * Copies each set field of the DialogParams in target into the new dialog's controller; null
     * fields leave the controller as it was. Requires the dialog-builder role (kind 6).
     */
    fun createDialog(): ThemedDialog {
        val params = target as DialogParams
        val alertDialog = ThemedDialog(params.context as ContextThemeWrapper, value)
        val controller = alertDialog.controller
        // A custom title view takes the place of both the title text and the icon; those two are
        // applied only when no custom view is set.
        if (params.customTitleView != null) {
            controller.customTitleView = params.customTitleView
        } else {
            if (params.title != null) {
                controller.title = params.title
                // The existing title view is updated only if present; otherwise only the stored
                // title changes.
                if (controller.titleView != null) {
                    controller.titleView.setText(params.title)
                }
            }
            if (params.icon != null) {
                controller.icon = params.icon
                // The drawable takes over as the icon, and iconId is zeroed so the two icon fields
                // never both hold a value.
                controller.iconId = 0
                if (controller.iconView != null) {
                    controller.iconView.setVisibility(View.VISIBLE)
                    controller.iconView.setImageDrawable(params.icon)
                }
            }
        }
        if (params.message != null) {
            controller.message = params.message
            if (controller.messageView != null) {
                controller.messageView.setText(params.message)
            }
        }
        // Each button is added only when its label is set; its listener may be null.
        if (params.positiveText != null) {
            controller.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener)
        }
        if (params.negativeText != null) {
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener)
        }
        if (params.neutralText != null) {
            controller.setButton(DialogInterface.BUTTON_NEUTRAL, params.neutralText, params.neutralListener)
        }
        // A list view is inflated without a parent only when params carries an adapter. It is then
        // handed to the controller together with the adapter and the checked item.
        if (params.adapter != null) {
            val listView = params.inflater.inflate(controller.listLayout, null as ViewGroup?) as RecycleListView
            val layout = if (params.singleChoice) controller.singleChoiceLayout else controller.listItemLayout
            var listAdapter = params.adapter
            if (listAdapter == null) {
                listAdapter = android.widget.ArrayAdapter<CharSequence>(params.context, layout, android.R.id.text1, null as List<CharSequence>?)
            }
            controller.adapter = listAdapter
            controller.checkedItem = params.checkedItem
            // Item clicks are routed through ItemClickHandler only when an item listener is set.
            if (params.itemListener != null) {
                listView.setOnItemClickListener(ItemClickHandler(params, controller))
            }
            if (params.singleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE)
            }
            controller.listView = listView
        }
        // A custom content view clears the layout resource id and the spacing flag, so the view is
        // used as given.
        if (params.view != null) {
            controller.view = params.view
            controller.viewLayoutResId = 0
            controller.viewSpacingSpecified = false
        }
        // The dialog can always be cancelled, including by a touch outside it, and any cancel or
        // dismiss listener is cleared; only the key listener comes from params.
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setOnCancelListener(null)
        alertDialog.setOnDismissListener(null)
        if (params.keyListener != null) {
            alertDialog.setOnKeyListener(params.keyListener)
        }
        return alertDialog
    }

    private fun minutes() {

    }

    private fun setup() {

    }

    private fun cleanup() {

    }

    private fun initialize() {

    }

    private fun release() {

    }

    private fun finish() {

    }

    /**
     * Runs whether or not the ad completed: kind picks the host activity type and value picks the
     * screen to open. Example: kind 4 with value 5 opens SavedMeasurementsNewActivity with
     * from_main=true, while kind 4 with value 7 opens nothing.
     */
    override fun onAdClosed(completed: Boolean) {
        when (kind) {
            3 -> {
                val activity = target as CompassSelectionActivity
                // Marks the compass as opened on the host before CompassActivity starts with value
                // as its Compass_id extra.
                activity.compassOpened = true
                val intent = Intent(activity, CompassActivity::class.java)
                intent.putExtra("Compass_id", value)
                activity.startActivity(intent)
            }

            4 -> {
                val activity = target as NewMainActivity
                when (value) {
                    1 -> {
                        val intent = Intent(activity, SettingActivity::class.java)
                        val bundle = Bundle()
                        // The attached bundle is empty, so the screen opened receives no extras.
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }

                    2 -> {
                        val intent = Intent(activity, SelectMapToolTypeActivity::class.java)
                        val bundle = Bundle()
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                    3 -> {
                        val intent = Intent(activity, UnitConverterActivity::class.java)
                        val bundle = Bundle()
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                    4 -> {
                        val intent = Intent(activity, BubbleLevelerActivity::class.java)
                        val bundle = Bundle()
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                    5 -> {
                        activity.startActivity(Intent(activity, SavedMeasurementsNewActivity::class.java).putExtra("from_main", true))
                    }
                    6 -> {
                        val intent = Intent(activity, NewMoreToolsActivity::class.java)
                        val bundle = Bundle()
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                    else -> {}
                }
            }

            else -> {
                // Any kind other than 3 or 4 treats target as NewMoreToolsActivity; values outside
                // 1 to 3 start nothing.
                val activity = target as NewMoreToolsActivity
                when (value) {
                    1 -> {
                        val intent = Intent(activity, CalculatorActivity::class.java)
                        val bundle = Bundle()
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                    2 -> {
                        val intent = Intent(activity, CompassSelectionActivity::class.java)
                        val bundle = Bundle()
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                    3 -> {
                        val intent = Intent(activity, SurfaceLevelActivity::class.java)
                        val bundle = Bundle()
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                }
            }
        }

    }

    /**
     * Null is ignored, but duplicates are added again, so the same observer can be notified twice
     * per update.
     */
    override fun subscribe(observer: ColorObserver?) {
        if (observer == null) return
        (target as ArrayList<ColorObserver>).add(observer)
    }

    /**
     * Moves the bottom sheet to the state held in value and always reports the command as handled.
     */
    override fun perform(view: View, arguments: ViewAction.CommandArguments?): Boolean {
        (target as BottomSheetBehavior<*>).state = value
        return true
    }

    /**
     * Grows the char buffer so that i + newItems fits. It copies when the array length is at most
     * i + newItems, even if the two are exactly equal.
     */
    fun ensureCapacity(i: Int, newItems: Int) {
        val _chars = (target as CharArray)
        val newCapacity = i + newItems
        if (_chars.size <= newCapacity) {
            // New length is the larger of i*2 and the need. Example: length 16, i 10, newItems 8
            // gives a need of 18, so the new length is 20; with newItems 30 it is 40.
            target = _chars.copyOf(if (newCapacity < i * 2) i * 2 else newCapacity)
        }
    }

    /**
     * Holds the current color only in the color role; elsewhere it returns whatever number value
     * holds.
     */
    override fun getColor(): Int {
        return this.value
    }

    override fun onAdFailed() {}

    /**
     * Stores the color first, so getColor already returns it while observers run. It then calls
     * each observer in subscription order with the same flags; an observer that subscribes or
     * unsubscribes during its callback may make the iterator throw
     * ConcurrentModificationException.
     */
    fun updateColor(colorInt: Int, fromHsv: Boolean, applyAlpha: Boolean) {
        this.value = colorInt
        val iterator = (target as ArrayList<ColorObserver>).iterator()
        while (iterator.hasNext()) {
            iterator.next().onColorChanged(colorInt, fromHsv, applyAlpha)
        }
    }

    fun recycleBuffer() {
        // Under the pool's lock, the array is added only if the pool total stays below maxSize;
        // otherwise it is dropped. Example: pool size 1000, buffer 200, maxSize 1200 gives 1200,
        // which is not below the limit, so the array is dropped.
        val buffer = target as CharArray
        synchronized(CharArrayPool.instance) {
            if (CharArrayPool.size + buffer.size < CharArrayPool.maxSize) {
                CharArrayPool.size = CharArrayPool.size + buffer.size
                CharArrayPool.arrays.addLast(buffer)
            }
        }
    }

    /**
     * Copies the text in at position value and advances value by its length; empty text returns
     * before any growth.
     */
    fun appendText(text: String) {
        val l = text.length
        if (l == 0) return
        ensureCapacity(value, l)
        text.toCharArray(target as CharArray, value, 0, text.length)
        value += l
    }

    override fun toString(): String {
        return when (kind) {
            // Only the first value chars form the text; the rest of the array is spare capacity.
            7 -> String(target as CharArray, 0, value)
            else -> super.toString()
        }
    }


    companion object {
        /** The map screen's first-marker view (AppOpenHolder kind 0): shown once the binding is built. */
        @JvmStatic
        fun setUp(view: View) {
            view.visibility = View.VISIBLE
        }
    }
}
