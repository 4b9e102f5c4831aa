package app.history

/**
 * Receives the language row the user picks in LanguageAdapter, as its (display name, code) pair.
 */
interface LanguageListener {
    fun onLanguageSelected(language: Pair<String, String>)
}
