package field.areameasurement.gpsareameasurement.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This coroutine will execute the action without waiting then will
 * callback the result when finish!
 */
class DeferredActionCoroutine(
    private val state: () -> Unit,
    private val onStart: (Any?) -> Any?,
    private val onResult: () -> Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * state runs in the caller's context and onResult runs on the IO dispatcher. Its return value
     * goes to onStart back in the caller's context. If onResult throws, onStart is not called.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state()
        val result = withContext(Dispatchers.IO) { onResult() }
        onStart(result)
    }
}
