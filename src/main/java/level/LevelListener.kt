package level

/**
 * A level screen driven by [LevelHelper]'s calibration dialog: [resetLevel] takes the current
 * position as level, [onLevelRestart] goes back to the uncalibrated zero, and [onLevelStart] carries
 * on as before (the dialog was cancelled).
 */
interface LevelListener {
    fun resetLevel()
    fun onLevelStart()
    fun onLevelRestart()
}
