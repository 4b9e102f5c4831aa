/*
 * A RecyclerView row holder that looks up the buttonFile Button once; ItemAdapter uses it for file
 * rows.
 */
package ads

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R

class FileButtonHolder(view: View) : RecyclerView.ViewHolder(view) {
    val button: Button = view.findViewById(R.id.buttonFile)
}
