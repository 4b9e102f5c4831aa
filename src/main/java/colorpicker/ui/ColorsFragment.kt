/*
 * Shows a fixed palette in a five-column grid and preselects the color saved by earlier taps.
 * onAttach keeps the context for reading preferences. onViewCreated builds the palette and an
 * adapter whose taps go through ColorAdapterCallback code 0. That callback indexes colorList by
 * the tapped position, notifies onColorSelected and saves the color under the key read here. For
 * this reason colorList must stay in the same order as the adapter's colors.
 */
package colorpicker.ui

import adapter.ColorsAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p1.ColorsBinding
import field.areameasurement.gpsareameasurement.R

class ColorsFragment(
    private val initialColor: Int = 0,
    val onColorSelected: (Int) -> Unit = {},
) : Fragment() {

    companion object {
        /**
         * Static and overwritten on each view creation, so it holds only the latest grid.
         */
        lateinit var colorsRecyclerView: RecyclerView
    }

    private lateinit var binding: ColorsBinding

    // Stays null until the launched block below runs, so a tap routed to ColorAdapterCallback
    // before then would fail on the !! there.
    var colorList: ArrayList<Int>? = null

    private lateinit var colorsAdapter: ColorsAdapter

    // If this is null, no preferences are read and selectedColor falls back to initialColor.
    private var attachedContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.colors_fragment, container, false)
        binding = ColorsBinding.bind(view)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoroutineScope(Dispatchers.Main).launch {

            colorsRecyclerView = binding.colorsRecyclerView

            val sharedPreferences =
                attachedContext?.getSharedPreferences("custom_color_picker", Context.MODE_PRIVATE)


            // Code 0 sends each tapped position back to this fragment to be applied and saved.
            colorsAdapter = ColorsAdapter(ColorAdapterCallback(this@ColorsFragment, 0))

            colorsRecyclerView.layoutManager = GridLayoutManager(context, 5)
            colorsRecyclerView.adapter = colorsAdapter
            // The palette has 40 entries, and #256D7B and #3699C8 each appear twice, so a saved
            // duplicate is preselected at its first index by indexOf.
            colorList = arrayListOf()
            colorList!!.add(Color.parseColor("#1E1E1E"))
            colorList!!.add(Color.parseColor("#00BB2D"))
            colorList!!.add(Color.parseColor("#FFA700"))
            colorList!!.add(Color.parseColor("#D1D1D1"))
            colorList!!.add(Color.parseColor("#B5B8B1"))
            colorList!!.add(Color.parseColor("#9DA1AA"))
            colorList!!.add(Color.parseColor("#102C54"))
            colorList!!.add(Color.parseColor("#6C4675"))
            colorList!!.add(Color.parseColor("#EA899A"))
            colorList!!.add(Color.parseColor("#FB6099"))
            colorList!!.add(Color.parseColor("#F80000"))
            colorList!!.add(Color.parseColor("#DBFF00"))
            colorList!!.add(Color.parseColor("#1B4C80"))
            colorList!!.add(Color.parseColor("#7ADBDB"))
            colorList!!.add(Color.parseColor("#256D7B"))
            colorList!!.add(Color.parseColor("#6C6960"))
            colorList!!.add(Color.parseColor("#953F88"))
            colorList!!.add(Color.parseColor("#8B8C7A"))
            colorList!!.add(Color.parseColor("#AA1717"))
            colorList!!.add(Color.parseColor("#316650"))
            colorList!!.add(Color.parseColor("#71E1BF"))
            colorList!!.add(Color.parseColor("#FF8692"))
            colorList!!.add(Color.parseColor("#3699C8"))
            colorList!!.add(Color.parseColor("#1B2FE2"))
            colorList!!.add(Color.parseColor("#5274EA"))
            colorList!!.add(Color.parseColor("#E8BAFA"))
            colorList!!.add(Color.parseColor("#49FDB4"))
            colorList!!.add(Color.parseColor("#D080F3"))
            colorList!!.add(Color.parseColor("#279638"))
            colorList!!.add(Color.parseColor("#256D7B"))
            colorList!!.add(Color.parseColor("#E14F4A"))
            colorList!!.add(Color.parseColor("#DADC3D"))
            colorList!!.add(Color.parseColor("#310294"))
            colorList!!.add(Color.parseColor("#FFF39A"))
            colorList!!.add(Color.parseColor("#1E7AB0"))
            colorList!!.add(Color.parseColor("#4AACA9"))
            colorList!!.add(Color.parseColor("#E1CFE7"))
            colorList!!.add(Color.parseColor("#3699C8"))
            colorList!!.add(Color.parseColor("#025004"))
            colorList!!.add(Color.parseColor("#205849"))

            // With no saved value, the default initialColor of 0 is not in the palette, because
            // every entry parsed from #RRGGBB has full alpha. That case takes the else branch: the
            // last entry is dropped, 0 goes to index 0, and the list keeps 40 entries.
            val selectedColor = sharedPreferences?.getInt("color_code", initialColor) ?: initialColor
            if (colorList?.contains(selectedColor) == true) {
                colorsAdapter.selectedPosition = colorList?.indexOf(selectedColor) ?: 0
            } else {
                // A color outside the palette replaces the last entry and is shown first
                if (colorList?.isNotEmpty() == true) {
                    colorList?.removeAt(colorList!!.size - 1)
                }
                // The palette is rebuilt on every view creation, so at most one custom color is
                // ever shown, always at position 0.
                colorList?.add(0, selectedColor)
                colorsAdapter.selectedPosition = 0
            }
            // The adapter receives the final list, whose positions ColorAdapterCallback later uses
            // to index colorList.
            colorsAdapter.colors = colorList!!

            // A full refresh is needed because the colors and the selected position were set after
            // the adapter was attached to the grid.
            colorsAdapter.notifyDataSetChanged()
        }
    }

}
