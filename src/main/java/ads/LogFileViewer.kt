package ads

import android.widget.TextView
import com.example.remotead.LogsActivity
import field.areameasurement.gpsareameasurement.activities.SplashActivity
import field.areameasurement.gpsareameasurement.activities.SplashAdLoader
import field.areameasurement.gpsareameasurement.activities.SplashCountDownTimer
import field.areameasurement.gpsareameasurement.ads.App
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

class LogFileViewer(
    private val activity: LogsActivity?,
    private val textView: TextView?,
) : (File) -> Unit, Runnable {
    private var timer: SplashCountDownTimer? = null
    private var splash: SplashActivity? = null

    /** Kind 1: the splash screen's next step once its consent request has ended. */
    constructor(timer: SplashCountDownTimer, splash: SplashActivity, kind: Int) : this(null, null) {
        this.timer = timer
        this.splash = splash
    }

    /**
     * The consent timeout is cancelled; the first time the remote values and the splash ad are
     * loaded (SplashAdLoader kind 0), and once that ad has loaded or failed the splash moves on.
     * A stored app-open id hands the callback to the app-open load, which answers only on success,
     * so kind 0 (which runs once) is started here as well: with no fill its countdown moves on.
     */
    override fun run() {
        val splash = splash ?: return
        timer?.cancel()
        val adManager = (splash.application as App).adManager
        if (splash.adLoaded || splash.adFailed || adManager == null) {
            splash.moveToNextScreen()
        } else {
            adManager.nativeAdsHelper?.fetch(false, 1) {}
            val next = SplashAdLoader(splash, 0)
            adManager.checkNetworkAndLoad(next)
            next(false)
        }
    }

    override fun invoke(file: File) {
        val content = try {
            val fileInputStream = FileInputStream(file)
            val inputStreamReader = InputStreamReader(fileInputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val stringBuilder = StringBuilder()
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append("\n")
            }
            bufferedReader.close()
            stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            "Error reading file."
        }

        // Each line break is doubled, leaving a blank line between log lines in the view.
        val formattedContent = content.replace("\n", "\n\n")
        textView?.text = formattedContent
    }
}
