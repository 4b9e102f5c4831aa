/*
 * Replaces the picker fragment inside a host's fragment container whenever the watched text
 * exactly matches a title, with mode choosing the host type and fragment manager. Mode 0 casts
 * target to ColorPickerActivity and compares against that activity's title fields; mode 1
 * (MyActivity) and any other value (GradientEditorFragment) compare against fixed strings. A
 * picker-title match shows a ColorPickerFragment seeded from selectedColors at selectedIndex, a
 * palette-title match shows a ColorsFragment seeded from the first listed color, and any other
 * text changes nothing. Each callback gets 1 or 2 to mark which fragment it serves.
 */
package app.colorpicker

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentTransaction
import com.custom.colorpicker.ColorPickerActivity
import com.custom.colorpicker.MyActivity
import app.gradient.ColorSelectionCallback
import app.gradient.GradientEditorFragment
import colorpicker.ui.ColorPickerFragment
import colorpicker.ui.ColorsFragment

// Swaps the shown picker fragment when the tab title changes; the mode tells which kind of host the target is
class FragmentSwitchWatcher(
    private val target: Any,
    private val mode: Int
)  : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    /**
     * This reacts on every change, not only after editing ends, but a swap happens only while the
     * whole text equals a title; target must be of the type the mode implies or the cast throws
     * ClassCastException.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> handleFirst(s)
            1 -> handleSecond(s)
            else -> handleThird(s)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }

    private fun handleFirst(s: CharSequence?) {
        // A null s becomes the text "null" here, which is then compared like any other text.
        val text = s.toString()
        val activity = target as ColorPickerActivity

        if (text == activity.colorPickerTitle) {
            activity.supportFragmentManager.beginTransaction().apply {
                // replace drops whatever fragment occupies the container and adds the new one;
                // selectedIndex must be a valid index into selectedColors or building the fragment
                // throws.
                replace(activity.fragmentContainerView.id,
                    ColorPickerFragment(
                        initialColor = activity.selectedColors[activity.selectedIndex].toInt(),
                        true,
                        ColorSelectionHandler(activity, 1)
                    )
                )
                // commit only schedules the transaction, so the swap is applied asynchronously on
                // the main thread.
                commit()
            }
        } else if (text == activity.palettesTitle) {
            activity.supportFragmentManager.beginTransaction().apply {
                // If detailsModel or colorsList is null the initial color falls back to -1, but a
                // non-null list must hold at least one color for get(0).
                replace(activity.fragmentContainerView.id,
                    ColorsFragment(
                        initialColor = activity.detailsModel?.colorsList?.get(0) ?: -1,
                        ColorSelectionHandler(activity, 2)
                    )
                )
                commit()
            }
        }
    }

    private fun handleSecond(s: CharSequence?) {
        val text = s.toString()
        val activity = target as MyActivity

        if (text == "Color Picker") {
            activity.supportFragmentManager.beginTransaction().apply {
                // This mode also tags the fragment with the container id as a string, so it can
                // later be looked up by that tag.
                replace(activity.fragmentContainerView.id,
                    ColorPickerFragment(
                        initialColor = activity.selectedColors[activity.selectedIndex].toInt(),
                        true,
                        ColorChangeCallback(activity, 1)
                    ),
                    activity.fragmentContainerView.id.toString()
                )
                commit()
            }
        } else if (text == "Colors Pallets") {
            activity.supportFragmentManager.beginTransaction().apply {
                // pickerDetails is asserted non-null with !!, so reaching this branch with it null
                // throws instead of falling back to -1.
                replace(activity.fragmentContainerView.id,
                    ColorsFragment(
                        initialColor = activity.pickerDetails!!.colorsList?.get(0) ?: -1,
                        ColorChangeCallback(activity, 2)
                    ),
                    activity.fragmentContainerView.id.toString()
                )
                commit()
            }
        }
    }

    private fun handleThird(s: CharSequence?) {
        val text = s.toString()
        val fragment = target as GradientEditorFragment

        if (text == "Color Picker") {
            // A fragment host swaps through childFragmentManager, so the new picker is nested in
            // GradientEditorFragment's own container.
            fragment.childFragmentManager.beginTransaction().apply {
                replace(fragment.fragmentContainerView.id,
                    ColorPickerFragment(
                        initialColor = fragment.selectedColors[fragment.selectedIndex].toInt(),
                        true,
                        ColorSelectionCallback(fragment, 1)
                    )
                )
                commit()
            }
        } else if (text == "Colors Pallets") {
            fragment.childFragmentManager.beginTransaction().apply {
                replace(fragment.fragmentContainerView.id,
                    ColorsFragment(
                        initialColor = fragment.pickerDetails?.colorsList?.get(0) ?: -1,
                        ColorSelectionCallback(fragment, 2)
                    )
                )
                commit()
            }
        }
    }

}
