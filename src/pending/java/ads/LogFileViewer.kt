package ads

import android.widget.TextView
import com.example.remotead.LogsActivity
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

internal class LogFileViewer(
    private val activity: LogsActivity,
    private val textView: TextView,
) : (File) -> Unit {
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
        textView.text = formattedContent
    }
}
