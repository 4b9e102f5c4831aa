/*
 * Makes a mini video thumbnail for a URI and passes it, or null, to the callback on the main
 * thread.
 */
package app.history

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadThumbnail(uri: Uri, callback: (Bitmap?) -> Unit) {
    val bitmap = try {
        @Suppress("DEPRECATION")
        ThumbnailUtils.createVideoThumbnail(
            uri.path ?: uri.toString(),
            MediaStore.Images.Thumbnails.MINI_KIND
        )
    } catch (e: Exception) {
        // Any exception turns into a null bitmap, so the callback is still called.
        null
    }

    // Run callback on Main thread
    withContext(Dispatchers.Main) {
        callback(bitmap)
    }
}
