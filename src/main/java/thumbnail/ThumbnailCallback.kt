package thumbnail

import android.graphics.Bitmap
import app.history.ImageViewHolder
import gallery.MediaAdapter

/**
 * Gets a video's thumbnail (on Main) and shows it in the holder's image; a null bitmap leaves the
 * image as it was.
 */
class ThumbnailCallback(private val adapter: MediaAdapter, private val holder: ImageViewHolder) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        if (bitmap != null) {
            holder.leftIcon.setImageBitmap(bitmap)
        }
    }
}
