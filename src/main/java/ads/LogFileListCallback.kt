/*
 * Fills the list with the log files kept for a key, read from filesDir under logs_ plus the key;
 * an ItemAdapter hands each file to a LogFileViewer, which writes its text into textView.
 */
package ads

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.remotead.LogsActivity
import java.io.File

class LogFileListCallback(
    private val activity: LogsActivity,
    private val recyclerView: RecyclerView,
    private val textView: TextView
) : (String) -> Unit {
    override fun invoke(key: String) {
        val logDirectory = File(activity.filesDir, "logs_$key")

        // Cleared first so that a missing or empty directory shows no stale files.
        recyclerView.adapter = null

        val logFiles = logDirectory.listFiles()
        if (logFiles != null && logFiles.isNotEmpty()) {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter =
                ItemAdapter(logFiles, LogFileViewer(activity, textView))
        }
    }
}
