package app.history

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body MediaAdapter launches for a video: loads its thumbnail and hands it to
 * callback on Main. The continuation argument is the compiled lambda's and is not used.
 */
class ThumbnailLoader(
    private val uri: Uri,
    private val callback: (Bitmap?) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadThumbnail(uri, callback)
    }
}
