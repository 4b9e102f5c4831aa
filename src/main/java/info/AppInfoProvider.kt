package info

/**
 * What the About screen shows after its version label (AboutAppCoroutine): the text it was made
 * with.
 */
class AppInfoProvider(val displayText: String)
