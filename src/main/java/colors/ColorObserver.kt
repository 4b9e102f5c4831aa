package colors

/**
 * Told each time the colour of a ColorSubject changes: fromUser when a touch set it, propagate
 * when the change should reach the screens that show it.
 */
interface ColorObserver {
    fun onColorChanged(color: Int, fromUser: Boolean, propagate: Boolean)
}
