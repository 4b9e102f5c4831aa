package app.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView

/**
 * Tints an image with a colour given as text ("#RRGGBB" or "#AARRGGBB"), as the rating stars are
 * tinted when chosen.
 */
object ImageTinter {
    @JvmStatic
    fun tint(color: String, view: ImageView) {
        view.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
    }
}
