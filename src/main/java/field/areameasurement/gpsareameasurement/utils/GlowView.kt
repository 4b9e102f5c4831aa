package field.areameasurement.gpsareameasurement.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The map screen's glowing unit and tool buttons (objectTypeImgBtn, heightImgBtn, estimatedImgBtn,
 * feetBtn): an image button view; the map binding only checks that they are present.
 */
class GlowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
