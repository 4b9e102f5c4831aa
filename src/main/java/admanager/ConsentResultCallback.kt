package admanager

/**
 * End of the splash screen's consent request, whichever way it went: the splash's next step runs.
 */
class ConsentResultCallback(private val next: Runnable) {
    fun onResult(canRequestAds: Boolean) {
        next.run()
    }
}
