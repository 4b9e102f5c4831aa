/*
 * One RecyclerView adapter serves five list kinds, and the constructor used fixes which one
 * through viewType 0 to 4. The items and listener fields are untyped, their meaning depends on
 * that mode, and each method casts them back. getItemCount, onCreateViewHolder and
 * onBindViewHolder all switch on the field, not on RecyclerView's per-row type argument, so every
 * row in one adapter uses the same holder. Row clicks go to ItemClickListener,
 * HistoryRowClickListener or ClickDispatcher with the row position.
 */
package ads

import android.content.Context
import android.graphics.Point
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.IconViewHolder
import field.areameasurement.gpsareameasurement.activities.ListenerDispatcher
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.models.ModelImage
import app.listeners.ClickDispatcher
import history.HistoryRowClickListener
import history.HistoryViewHolder
import listeners.ItemClickListener
import picker.ImagePickerHolder
import gallery.ui.PreviewViewHolder
import java.io.File
import kotlin.math.min

class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * In mode 3 the roles swap: items holds a Context and listener holds the file list. In the
     * other modes items holds the data and listener holds the callback.
     */
    var items: Any
    val listener: Any
    // Selects which kind of list this adapter binds
    val viewType: Int

    /**
     * Mode 0 shows a File array as buttons.
     */
    internal constructor(files: Array<File>, listener: LogFileViewer) : super() {
        this.items = files
        this.listener = listener
        this.viewType = 0
    }

    /**
     * Mode 1 shows enum values as buttons.
     */
    internal constructor(context: Context, enumValues: Array<AdType2>, listener: LogFileListCallback) : super() {
        this.items = enumValues
        this.listener = listener
        this.viewType = 1
    }

    /**
     * Mode 2 starts with an empty Uri list, so the count is 0 until items is filled or replaced.
     */
    constructor(listener: ListenerDispatcher) : super() {
        this.items = ArrayList<Uri>()
        this.listener = listener
        this.viewType = 2
    }

    /**
     * In mode 3 the Context goes into items for Glide, and the file list goes into listener, where
     * getItemCount and binding read it.
     */
    constructor(context: Context, files: ArrayList<*>) : super() {
        this.items = context
        this.listener = files
        viewType = 3
    }

    /**
     * The images are copied into a new list, so later changes to the caller's list are not seen
     * here.
     */
    constructor(images: ArrayList<*>, listener: ImagePickerHolder) : super() {
        this.items = ArrayList<Any?>().apply { addAll(images) }
        this.listener = listener
        viewType = 4
    }

    override fun getItemCount(): Int = when (viewType) {
        0 -> (items as Array<File>).size
        1 -> (items as Array<AdType2>).size
        2 -> (items as ArrayList<*>).size
        // Mode 3 counts the list kept in listener, not in items.
        3 -> (listener as List<*>).size
        else -> (items as ArrayList<*>).size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val fileButtonHolder = holder as FileButtonHolder
                val file = (items as Array<File>)[position]
                var label = file.name
                // The last dot and everything after it are stripped. For example, "a.b.log" shows
                // "a.b", and a name like ".cfg" with its dot at index 0 shows an empty label.
                val dotIndex = label.lastIndexOf(".")
                if (dotIndex != -1) {
                    label = label.substring(0, dotIndex)
                }
                fileButtonHolder.button.text = label
                // The code 4 passed here is what separates file clicks from code 3 for enums and
                // code 6 for icon badges.
                fileButtonHolder.button.setOnClickListener(ItemClickListener(position, 4, this))
            }

            1 -> {
                val enumHolder = holder as EnumButtonHolder
                val name = (items as Array<AdType2>)[position].name
                enumHolder.button.text = name
                enumHolder.button.setOnClickListener(ItemClickListener(position, 3, this))
            }

            2 -> {
                val iconViewHolder = holder as IconViewHolder
                val adapter = iconViewHolder.adapter
                // The Uri is read from the holder's adapter. onCreateViewHolder builds that holder
                // with this adapter.
                val uri = ((adapter.items as ArrayList<*>)[position]) as Uri
                iconViewHolder.icon.setImageURI(uri)
                iconViewHolder.badge.setOnClickListener(
                    ItemClickListener(
                        position, 6, adapter
                    )
                )
            }

            3 -> {
                val viewHolder = holder as HistoryViewHolder
                // Directories get the folder icon and code 2. Files ending in ".txt" in any case
                // get the text icon and code 0. All other files are loaded as images through Glide
                // with code 1.
                if ((listener as List<File>)[position].isFile) {
                    // The suffix check ignores case, so ".TXT" files also show the text icon.
                    if ((listener as List<File>)[position].absolutePath.endsWith(".txt", ignoreCase = true)) {
                        viewHolder.icon.setImageResource(R.drawable.txt)
                        viewHolder.row.setOnClickListener(HistoryRowClickListener(this, position, 0))
                    } else {
                        Glide.with(items as Context)
                            .load((listener as List<File>)[position]
                                .absolutePath).into(viewHolder.icon)
                        viewHolder.row.setOnClickListener(HistoryRowClickListener(this, position, 1))
                    }
                } else {
                    viewHolder.icon.setImageResource(R.drawable.folder)
                    viewHolder.row.setOnClickListener(HistoryRowClickListener(this, position, 2))
                }
                viewHolder.title.text = (listener as List<File>)[position].name
            }

            else -> {
                val previewHolder = holder as PreviewViewHolder
                val item = items as ArrayList<*>
                val modelImage = item[position] as ModelImage
                val windowManager =
                    previewHolder.itemView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                val screenSize: Int
                if (windowManager != null) {
                    val display = windowManager.getDefaultDisplay()
                    val size = Point()
                    display.getSize(size)
                    // The thumbnail side is 20% of the shorter screen side. For example, a 1080 x
                    // 2340 screen gives 216 px, and 150 px is used when no WindowManager is
                    // available.
                    screenSize = (min(size.x, size.y) * 0.2f).toInt()
                } else {
                    screenSize = 150
                }
                Glide
                    .with(previewHolder.itemView.context)
                    .load(Uri.fromFile(File(modelImage.filePath))).apply(
                        RequestOptions()
                            .override(screenSize, screenSize)
                            .centerCrop()
                    )
                    .into(previewHolder.preview)
                previewHolder.itemView.setOnClickListener(
                    ClickDispatcher(
                        listener as ImagePickerHolder, position, modelImage
                    )
                )
            }
        }
    }

    /**
     * The layout is chosen by the adapter's mode, and the viewType parameter is ignored.
     * getItemViewType is not overridden in this class, so every row gets the same type anyway.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.single_list, parent, false)
                return FileButtonHolder(view)
            }

            1 -> {
                // Modes 0 and 1 share the single_list layout and differ only in the holder class.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.single_list, parent, false)
                return EnumButtonHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.individual_icon, parent, false)
                return IconViewHolder(this, view)
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.slide, parent, false)
                return HistoryViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.preview_mutli_image, parent, false)
                // The preview ImageView is assigned after construction, before binding reads it.
                return PreviewViewHolder(view).apply {
                    preview = view.findViewById(R.id.preview)
                }
            }
        }
    }
}
