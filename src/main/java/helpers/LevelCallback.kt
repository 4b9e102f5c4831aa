package helpers

/**
 * Told by a level screen once it has handled a calibration choice.
 */
interface LevelCallback {
    fun onLevelChanged()
}
