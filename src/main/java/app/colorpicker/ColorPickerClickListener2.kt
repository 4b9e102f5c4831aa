/*
 * Handles clicks for several buttons of the picker screen, with callApi fixed at construction
 * choosing the action. Mode 0 opens the gradient type spinner. Mode 1 applies a typed hex code to
 * the shared picker view. Mode 2 broadcasts the result with action "ok" and closes the activity.
 * Any other value cancels. Whenever input is invalid, the hex path puts the picker back on the
 * current selected color and adds that color to the colors list.
 */
package app.colorpicker

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import adapter.ColorsAdapter
import com.custom.colorpicker.MyActivity
import app.colorpicker2.GradientConfig
import model.GradientType
import model.PickerMode
import colorpicker.ui.ColorPickerFragment
import colorpicker.ui.ColorsFragment

class ColorPickerClickListener2(val activity: MyActivity, val callApi: Int) : View.OnClickListener {
    override fun onClick(binding: View) {
         when(callApi){
           // Clicking the view forwards the click to the spinner, so it opens as if touched
           // directly.
           0 -> activity.gradientTypeSpinner.performClick()
           1 -> {
               val hexCode = activity.binding.hexInput.text
               // Only six characters with no '#' are tried: "FF8800" is parsed as "#FF8800", while
               // "#FF8800" or "FF88" go straight to the invalid branch.
               if (hexCode.length == 6 && !hexCode.contains("#")) {
                   try {
                       // Color.parseColor throws IllegalArgumentException for text such as
                       // "ZZZZZZ", which passes the length check and lands in the catch below.
                       val color = Color.parseColor("#$hexCode")
                       ColorPickerFragment.colorPickerView.setInitialColor(color)
                       activity.binding.hexInput.clearFocus()
                       // Add to ColorsFragment

                       try {
                           val colorsAdapter = ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter
                           colorsAdapter.addColor( "#$hexCode")
                       }catch (e: Exception){

                       }
                   } catch (e: Exception) {
                       // On a parse failure the picker goes back to the stored selected color, so
                       // the view and selectedColors still agree.
                       val selectedColor = (activity.selectedColors[activity.selectedIndex])
                       ColorPickerFragment.colorPickerView.setInitialColor(selectedColor)
                       // Add current color to ColorsFragment
                       val currentHex = "#%06X".format(selectedColor and 0xFFFFFF)
                       try {
                           val colorsAdapter = ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter
                           colorsAdapter.addColor(currentHex)
                       }catch (e: Exception){

                       }

                       Toast.makeText(activity, "Invalid color code!", Toast.LENGTH_SHORT).show()
                   }

               } else {
                   // Wrong length or a '#' takes the same restore-and-toast path as a failed
                   // parse.
                   val selectedColor = (activity.selectedColors[activity.selectedIndex])
                   ColorPickerFragment.colorPickerView.setInitialColor(selectedColor)
                   // Add current color to ColorsFragment
                   val currentHex = "#%06X".format(selectedColor and 0xFFFFFF)
                   try {
                       val colorsAdapter = ColorsFragment.colorsRecyclerView.adapter as ColorsAdapter
                       colorsAdapter.addColor(currentHex)
                   }catch (e: Exception){

                   }
                   Toast.makeText(activity, "Invalid color code!", Toast.LENGTH_SHORT).show()

               }
           }
           2 -> {
               when (activity.pickerType) {
                   PickerMode.PLAIN -> {
                       val data = Intent()
                       // Plain mode returns only the first color, whatever selectedIndex is.
                       data.putExtra("color", activity.selectedColors[0])
                       data.setAction("ok")
                       activity.sendBroadcast(data)
                       activity.finish()
                   }
                   PickerMode.GRADIENT -> {
                       val colors = activity.selectedColors
                       // gradientType 0 maps to LINEAR and 1 to RADIAL; every other value maps to
                       // SWEEP.
                       val type = when (activity.gradientType) {
                           0 -> GradientType.LINEAR
                           1 -> GradientType.RADIAL
                           else -> GradientType.SWEEP
                       }
                       // The point follows the same mapping, so the type and its point always come
                       // from the same preview setting.
                       val point = when (activity.gradientType) {
                           0 -> {
                               activity.customPreview.linearPoint
                           }
                           1 -> {
                               activity.customPreview.radialPoint
                           }
                           else -> {
                               activity.customPreview.sweepPoint
                           }
                       }

                       val gradientConfig = GradientConfig(colors, type, point)
                       val data = Intent()
                       // Colors, type and point travel together in a single extra named "colors".
                       data.putExtra("colors", gradientConfig)
                       data.setAction("ok")
                       activity.sendBroadcast(data)
                       activity.finish()
                   }
                   else -> {}
               }
           }
           else -> {
                // Any callApi above 2 cancels; callApi 2 with another picker type does nothing.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
       }
    }
}
