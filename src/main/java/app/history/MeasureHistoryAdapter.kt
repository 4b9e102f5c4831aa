/*
 * RecyclerView adapter that lists saved measurements, each with a Google map preview. A bind fills
 * in the text fields, then builds a polyline from the points' newLatLng on an IO coroutine and
 * switches to the main thread to draw it and move the camera. markerPointWrapperModel is
 * reassigned on every bind, so exportData writes the latLng values of the most recently bound row
 * as JSON to a text file and shares it through FileProvider. Row and menu clicks are passed on to
 * the MeasureListener.
 */
package app.history

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel
import field.areameasurement.gpsareameasurement.utils.LatLngBoundsHelper
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import measure.MeasureItem
import measure.MeasureListener
import java.io.File
import java.io.FileWriter
import java.io.Serializable

@SuppressLint("NotifyDataSetChanged")
class MeasureHistoryAdapter(
    measureBaseList: List<MeasureItem> ,
    context: Context,
    flag: Boolean,
    onRowClickListener: MeasureListener,
    val languageListener: ((Boolean) -> Unit)?) : RecyclerView.Adapter<MapViewHolder>(), Serializable {
    /**
     * The constructor assigns the caller's list directly, so item counts and lookups follow that
     * list object.
     */
    @JvmField var measureList: List<MeasureItem>
    @JvmField
    val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * This is lateinit and is set only in onBindViewHolder. Calling exportData before any row has
     * been bound throws UninitializedPropertyAccessException.
     */
    lateinit var markerPointWrapperModel: ArrayList<MarkerPointWrapperModel>
    private val handler = Handler()
    /**
     * This is overwritten with each bound item's groupName on a background thread. It goes back to
     * this default when that value cannot be parsed.
     */
    var colorHex = "#47796e"
    var flag = true
    @JvmField
    var itemLayoutView: View? = null
    @JvmField
    val rowClickListener: MeasureListener
    val context: Context

    init {
        this.flag = flag
        measureList = measureBaseList
        this.context = context
        ArrayList(measureBaseList)

        this.rowClickListener = onRowClickListener
    }

    /**
     * The file goes out through a chooser as a content URI. The authority packageName +
     * ".provider" must match a FileProvider declared for the app.
     */
    @SuppressLint("CheckResult", "WrongConstant")
    fun shareFile(file: File) {
        // Check if the file exists
        if (file.exists()) {
            // Create an intent to share the file
            val share = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain" // Specify the MIME type of the file

                // Create a URI for the file using the FileProvider
                val fileUri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    file
                )

                // Add the file URI as an extra to the intent
                putExtra(Intent.EXTRA_STREAM, fileUri)
            }

            // Start an activity to share the file
            context.startActivity(Intent.createChooser(share, "Share Text"))
        } else {
            // A missing file is only logged; the user sees nothing.
            Log.e("Export Text", "Text file not found.")
        }
    }

    /**
     * The file is named from PreferenceUtils.getDateTime, giving
     * "DATA_<dateTime>_Area_Calculator.txt".
     */
    fun exportData(view: View?) {
        val fileName = "DATA_" + PreferenceUtils.getDateTime() + "_Area_Calculator"
        val latLngs = ArrayList<LatLng?>()
        // The export takes each point's latLng, while the map preview draws newLatLng.
        for (model in markerPointWrapperModel) {
            latLngs.add(model.latLng)
        }
        Log.e("latLngsList", "latLngs: " + latLngs.size)


        // Below Android 11 (API 30), writing needs WRITE_EXTERNAL_STORAGE. Without it, the
        // permission is requested with request code 40 and the method returns without writing
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    exportData(null)
                } else {
                    ActivityCompat.requestPermissions(
                        context as Activity,
                        permissions,
                        40
                    )
                }
                return
            }
        }
        // Gson writes the list as a JSON array of latitude/longitude objects.
        val jsonData = Gson().toJson(latLngs)
        val FILE_NAME = fileName + ".txt"
        var textFile: String? = null
        try {
            val path: String
            // Below API 29 the file goes in the public Documents folder. From API 29 on it goes in
            // the app's external files directory.
            path = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath
            } else {
                context.getExternalFilesDir("")!!.absolutePath
            }
            // mkdirs creates the "Data Files" folder if needed and does nothing if it already
            // exists.
            val pathFile = File(path + "/" + "Data Files")
            pathFile.mkdirs()
            val file = File(pathFile, FILE_NAME)
            // Create the file if it doesn't exist
            if (!file.exists()) {
                file.createNewFile()
            }
            val filePath = file.absolutePath
            // Overwrite the file with the data
            FileWriter(file, false).use { writer ->
                writer.write( jsonData + "\n")
                writer.flush()
            }
            // textFile is assigned only after the write has finished.
            textFile = filePath
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // textFile stays null when writing failed, and nothing is shared then.
        val file = File(textFile ?: return)


        // Unlike shareFile, this sends the intent straight away without a chooser, using the same
        // provider authority.
        val shareData = Intent()
        shareData.action = Intent.ACTION_SEND
        shareData.type = "text/plain"
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        shareData.putExtra(Intent.EXTRA_STREAM, uri)
        context.startActivity(shareData)
    }

    /**
     * Clearing the map and setting MAP_TYPE_NONE stops a reused holder from showing the previous
     * row's polyline. onBindViewHolder sets the map type again from the item.
     */
    override fun onViewRecycled(holder: MapViewHolder) {
        if (holder.map != null) {
            holder.map!!.clear()
            holder.map!!.mapType = GoogleMap.MAP_TYPE_NONE
        }
    }

    override fun getItemCount(): Int {
        return measureList.size
    }

    override fun onBindViewHolder(holder: MapViewHolder, position: Int) {
        try {
            // For a position outside 0..size-1, the call only logs and returns, leaving the
            // holder's old contents in place.
            if (measureList.isEmpty() || position < 0 || position >= measureList.size) {
                Log.e("TAG", "Invalid position or empty list: $position")
                return
            }

            holder.titleView.text = measureList[holder.adapterPosition].name
            // This overwrites the shared field, which exportData also uses. A null point list
            // becomes an empty one.
            markerPointWrapperModel = measureList[holder.adapterPosition].wrapperArrayList ?: ArrayList()

            holder.subtitleView.text = measureList[position].time?:""
            Log.d("TAG", "onBindViewHolder:  " + holder.subtitleView.text + "   ")

            ArrayList<LatLng>()
            val polylineOptions = PolylineOptions()
            var s:String? = null
            // The labels are stripped from the measurement text. For example, "Area: 120 m²"
            // becomes " 120 m²" with its leading space kept.
            val measurement = measureList.getOrNull(holder.getAdapterPosition())?.measurement

                if(measurement != null){
                     s = measurement
                    s = s.replace("Area:", "")
                    s = s.replace("Distance:", "")
                    s = s.replace("Poi:","")
                }

                else{
                    s = ""
                }

            holder.areaView.text = s
            holder.distanceView.text = measureList[holder.getAdapterPosition()].discription
            // The coroutine captures local copies of the points and the item. A later bind that
            // reassigns the field therefore cannot change what this job draws.
            val markerPointWrapperModel = this.markerPointWrapperModel
            val boundItem = measureList[position]
            // This restores the map type that onViewRecycled set to none. If the map is not ready
            // yet, the line is skipped.
            holder.map?.mapType = boundItem.mapType

            CoroutineScope(Dispatchers.IO).launch {
                // A row with no points gets no polyline and no camera move.
                if (markerPointWrapperModel.isEmpty()) {
                    return@launch
                }
                if (markerPointWrapperModel.isNotEmpty()) {
                    for ((i, wrapperModel) in markerPointWrapperModel.withIndex()) {
                        // Only points that have a newLatLng go into the polyline
                        if (wrapperModel.newLatLng != null) {
                            polylineOptions.add(wrapperModel.newLatLng!!)
                        } else {
                            Log.e("Error", "Item or newLatLng is null at index $i")
                        }
                    }
                } else {
                    Log.e("Error", "markerPointWrapperModel is empty!")
                }
                val item = boundItem
                // groupName is used as a colour string. For example, "#FF0000" parses. A bad value
                // throws after width(5f) has already been applied, so the line keeps its default
                // colour and colorHex is reset.
                colorHex = item.groupName
                try {
                    polylineOptions.width(5f).color(Color.parseColor(colorHex))
                } catch (e: Exception) {
                    colorHex = "#47796e"
                    e.printStackTrace()
                }
                try {
                    val builder_ = LatLngBounds.Builder()
                    // The camera bounds come only from the first point's latLng. If its latitude
                    // or longitude is exactly 0.0, nothing is included, builder_.build() throws
                    // IllegalStateException, and the silent catch skips both the polyline and the
                    // camera move.
                    val latitude = markerPointWrapperModel[0].latLng.latitude
                    val longitude = markerPointWrapperModel[0].latLng.longitude
                    if (latitude != 0.0 && longitude != 0.0) {
                        val latLngBounds =
                            LatLngBoundsHelper.getBounds(LatLng(latitude, longitude))
                        builder_.include(latLngBounds.northeast)
                        builder_.include(latLngBounds.southwest)
                    }

                    // The map can only be changed on the main thread
                    withContext(Dispatchers.Main) {
                        holder.map?.addPolyline(polylineOptions)
                        holder.map?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder_.build(), 0))
                    }

                } catch (e: Exception) {
                }
            }

            // The lambda captures the position from bind time and passes that item's id and the
            // item itself. An empty list makes the click do nothing.
            holder.rootLayout.setOnClickListener(
                View.OnClickListener {
                    try {
                        if (measureList.size > 0) {
                            rowClickListener.onMeasureBase(measureList[position].id,
                                measureList[position]
                            )
                            return@OnClickListener
                        }

                        return@OnClickListener
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@OnClickListener
                    }
                }
            )

            // The icon view is passed as the menu anchor along with the position from bind time.
            holder.iconView.setOnClickListener(
                View.OnClickListener {
                    try {
                        if (measureList.size > 0) {
                            rowClickListener.onItemMenuClicked(
                                holder.iconView,
                                position
                            )
                            return@OnClickListener
                        }

                        return@OnClickListener
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        return@OnClickListener
                    }
                }
            )


        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapViewHolder {
        // itemLayoutView must be set before MapViewHolder is constructed, because its constructor
        // reads the map view from this field.
        itemLayoutView = LayoutInflater.from(context).inflate(R.layout.measure_item_row, parent, false)
        return MapViewHolder(this, itemLayoutView!!)
    }

    /** Whether a row of the list is picked (the shared SelectionHolder; -1 is none). */
    val isItemSelectedOrNot: Boolean
        get() = com.bumptech.glide.SelectionHolder.selectedIndex != -1

    /** The picked row's position, which the saved-measurements screen returns as "STATE". */
    fun getMeasureState(): Int = com.bumptech.glide.SelectionHolder.selectedIndex
}
