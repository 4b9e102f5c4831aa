package binding

/**
 * Told once whether a full-screen ad was shown (true) or the caller goes on without one (false).
 */
fun interface ColorsBinding {
    fun complete(shown: Boolean)
}
