package adapters

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The gradient type spinner's names, in the order of gradientType: linear, radial, sweep.
 */
class GradientTypeAdapter(context: Context, types: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, types) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
