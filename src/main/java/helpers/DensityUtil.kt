package helpers

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.work.A_2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Screen sizes, map points on screen, drawables, and the hours since a stored moment.
 */
object DensityUtil {

    /**
     * dp in pixels at the display's density.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Where latLng lies on the screen, in pixels from the map view's top left corner.
     */
    @JvmStatic
    fun toScreenPoint(map: GoogleMap?, latLng: LatLng): Point = map!!.projection.toScreenLocation(latLng)

    @JvmStatic
    fun latLngToScreenPoint(map: GoogleMap?, latLng: LatLng): Point = toScreenPoint(map, latLng)

    /**
     * The drawable with this id, for the context's theme.
     */
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /**
     * Whole hours since the time (epoch milliseconds) stored under key in the default preferences;
     * with nothing stored, the hours since 1970, so any "at least N hours" check passes.
     */
    @JvmStatic
    fun hoursSince(context: Context, key: String): Long {
        val shownAt = A_2.j(context).getLong(key, 0L)
        return (System.currentTimeMillis() - shownAt) / (60L * 60L * 1000L)
    }

    @JvmStatic
    fun elapsedHours(context: Context, key: String): Long = hoursSince(context, key)

    @JvmStatic
    fun getShownCount(context: Context, key: String): Long = hoursSince(context, key)
}
