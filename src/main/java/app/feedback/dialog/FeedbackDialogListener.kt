package app.feedback.dialog

/**
 * The choices of the share dialog TaskRunner shows after a map capture: the points as a data file,
 * as a text file, or the captured image.
 */
interface FeedbackDialogListener {
    fun onShareDataFile()

    fun onShareTextFile()

    fun onShareImage()
}
