/*
 * Hosts a horizontal color picker view and configures it once the fragment's view exists.
 * onCreateView inflates and binds the layout. onViewCreated then launches a main-thread coroutine
 * that sets the initial color, always enables brightness, enables alpha according to the
 * constructor flag and registers a ColorPickerCallback bound to this fragment. The picker is also
 * stored in a static field so that other code can reach it.
 */
package colorpicker.ui

import a1.ColorPickerBinding
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.custom.colorpicker.temp.ColorPickerViewHorizontal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import field.areameasurement.gpsareameasurement.R

class ColorPickerFragment(
    private val initialColor: Int = 0,
    private val alphaEnabled: Boolean = true,
    val onColorSelected: (Int) -> Unit = {},
) : Fragment() {

    companion object {
        /**
         * Overwritten each time a view is created, so it refers only to the most recently created
         * picker.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var colorPickerView: ColorPickerViewHorizontal
    }

    private lateinit var binding: ColorPickerBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.color_picker_fragment, container, false)
        binding = ColorPickerBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launching on Dispatchers.Main posts this block, so the picker is configured after
        // onViewCreated returns rather than inside it.
        CoroutineScope(Dispatchers.Main).launch {

            colorPickerView = binding.colorPickerView

            colorPickerView.setInitialColor(initialColor)
            colorPickerView.setEnabledBrightness(true)
            colorPickerView.setEnabledAlpha(alphaEnabled)
            colorPickerView.addColorListener(ColorPickerCallback(this@ColorPickerFragment))
        }
    }

}
