package listeners

import ads.ItemAdapter
import ads.LogFileListCallback
import ads.LogFileViewer
import android.view.View
import field.areameasurement.gpsareameasurement.activities.ListenerDispatcher
import java.io.File

/**
 * A row button of an ItemAdapter: kind 3 opens the logs of the tapped log type (its name picks
 * logs_<name>), kind 4 shows the tapped log file, and kind 6 (any other) removes the tapped
 * attachment from the support form.
 */
class ItemClickListener(private val position: Int, private val kind: Int, private val adapter: ItemAdapter) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> (adapter.listener as LogFileListCallback).invoke((adapter.items as Array<out Enum<*>>)[position].name)
            4 -> (adapter.listener as LogFileViewer).invoke((adapter.items as Array<File>)[position])
            else -> (adapter.listener as ListenerDispatcher).invoke(position)
        }
    }
}
