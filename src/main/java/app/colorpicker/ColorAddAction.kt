package app.colorpicker

import adapter.ColorsAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import anim.AnimatorHolder
import base.ActivityContextWrapper
import base.VelocityResult
import com.custom.colorpicker.ColorPickerActivity
import com.custom.colorpicker.MyActivity
import field.areameasurement.gpsareameasurement.R
import app.gradient.GradientEditorFragment
import app.gradient.NotifyAdapterRunnable as SelectedColorsRunnable
import provider.ServiceLogger as Logger
import network.NetworkService
import provider.ServiceHolder as NetworkUtil
import provider.ServiceProvider
import colorpicker.ui.ColorPickerFragment
import colorpicker.ui.ColorsFragment

/**
 * The mode fixes the target type: 0 ColorPickerActivity, 1 MyActivity, 2 GradientEditorFragment.
 * Each of these appends its current selectedColor and selects it. Mode 3 looks up two views, and
 * other modes return a NetworkService. A target of the wrong type throws ClassCastException.
 */
class ColorAddAction(
    private val target: Any,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val activity = target as ColorPickerActivity
                // The appended color becomes the selection. Three colors become four, and
                // selectedIndex becomes 3.
                activity.selectedColors.add(activity.gradientColor)
                activity.binding.colorLabel.text = activity.gradientLabel
                // The delete button appears only when showDeleteButton is set, since a gradient
                // now exists.
                activity.binding.deleteButton.visibility =
                    if (activity.controllerVisible) View.VISIBLE else View.GONE
                val last = activity.selectedColors.size
                activity.binding.selectedColorsRecycler.scrollToPosition(last)
                activity.applyGradientPreview(activity.selectedColors)
                activity.selectedIndex = activity.selectedColors.size - 1
                val color = activity.selectedColors[activity.selectedIndex]
                ColorPickerFragment.colorPickerView.setInitialColor(color)

                // Formats selectedColor, the value just appended, with alpha masked off.
                // 0xFF336699 gives "#336699".
                val hex = String.format("#%06X", activity.gradientColor and 0xFFFFFF)
                // The static list view or the cast can throw. Errors are swallowed so the add
                // still completes.
                try {
                    (ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter).setSelectedHex(hex)
                } catch (_: Exception) {
                    // Errors while updating the colors list are ignored
                }

                activity.selectedColorsListAdapter.update(activity.selectedColors, activity.selectedIndex)
                activity.binding.selectedColorsRecycler.post(AdapterRefreshRunnable(activity, 3))
                // Returns Unit so every branch fits the () -> Any? signature.
                return Unit
            }

            1 -> {
                val activity = target as MyActivity
                activity.selectedColors.add(activity.selectedColor)
                activity.binding.gradientLabel.text = "Gradient"
                // This mode always shows the gradient controls, while mode 2 shows them only when
                // showAlpha is set.
                activity.binding.gradientControls.visibility = View.VISIBLE
                val last = activity.selectedColors.size
                activity.binding.selectedColorsRecycler.scrollToPosition(last)
                activity.showGradientPreview(activity.selectedColors)
                activity.selectedIndex = activity.selectedColors.size - 1
                val color = activity.selectedColors[activity.selectedIndex]
                ColorPickerFragment.colorPickerView.setInitialColor(color)

                val hex = String.format("#%06X", 0xFFFFFF and activity.selectedColor)
                try {
                    (ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter).setSelectedHex(hex)
                } catch (_: Exception) {
                    // Errors while updating the colors list are ignored
                }

                activity.selectedColorsListAdapter.update(activity.selectedColors, activity.selectedIndex)
                activity.binding.selectedColorsRecycler.post(NotifyAdapterRunnable(activity, 2))
                return Unit
            }

            2 -> {
                val fragment = target as GradientEditorFragment
                fragment.selectedColors.add(fragment.selectedColor)
                (fragment.binding.gradientLabel as TextView).text = "Gradient"
                (fragment.binding.gradientControls as ConstraintLayout).visibility =
                    if (fragment.showAlpha) View.VISIBLE else View.GONE
                val last = fragment.selectedColors.size
                (fragment.binding.selectedColorsRecycler as RecyclerView).scrollToPosition(last)
                fragment.showGradient(fragment.selectedColors)
                fragment.selectedIndex = fragment.selectedColors.size - 1
                val color = fragment.selectedColors[fragment.selectedIndex]
                ColorPickerFragment.colorPickerView.setInitialColor(color)
                val hex = String.format("#%06X", 0xFFFFFF and fragment.selectedColor)
                try {
                    (ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter).setSelectedHex(hex)
                } catch (_: Exception) {
                    // Errors while updating the colors list are ignored
                }
                fragment.selectedColorsListAdapter.update(fragment.selectedColors, fragment.selectedIndex)
                (fragment.binding.selectedColorsRecycler as RecyclerView).post(SelectedColorsRunnable(fragment, 1))
                return Unit
            }

            3 -> {
                val view = target as View
                return listOf<TextView>(
                    view.findViewById(R.id.linearProgress),
                    view.findViewById(R.id.nestedScrollView)
                )
            }

            else -> {
                val holder = target as AnimatorHolder
                // The holder's activity must be an ActivityContextWrapper or the cast throws.
                val context: Context = holder.activity as ActivityContextWrapper
                // Creates the shared instance once, then reuses it
                val instance = synchronized(NetworkUtil::class.java) {
                    if (NetworkUtil.instance == null) {
                        // Prefers the application context, so the process-wide instance does not
                        // keep the activity. Falls back to the wrapper when that is null.
                        val logger = Logger(context.applicationContext ?: context, 5, false)
                        NetworkUtil.instance = VelocityResult(logger)
                    }
                    // Not null here: the instance was either already set or assigned just above
                    // while the lock is held.
                    NetworkUtil.instance!!
                }
                // Both the provider and what it returns are cast. Other types throw
                // ClassCastException.
                return (instance.provider as ServiceProvider).get() as NetworkService
            }
        }
    }
}
