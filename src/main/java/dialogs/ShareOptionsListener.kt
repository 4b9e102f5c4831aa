package dialogs

/**
 * The choices of the share dialog over a measurement: the points as a file or as text, the
 * captured image, or an export of the points.
 */
interface ShareOptionsListener {
    fun onShareFile()

    fun onShareText()

    fun onShareImage()

    fun onExport()
}
