package field.areameasurement.gpsareameasurement.multiimagepicker.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.ItemAdapter
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.BaseActivity
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.features.ImagePickerConfig
import field.areameasurement.gpsareameasurement.multiimagepicker.activities.models.ModelImage
import gallery.ui.ImageAdapter
import picker.ImagePickerHolder
import picker.ImagePickerView

/**
 * The multi-image picker: the device's images in a grid ([imageAdapter]), the picked ones (the
 * config's selectedImages) in a strip below ([imageStore]'s selectedAdapter), and done returns the
 * picked images. The [ImagePickerConfig] comes as the extra [EXTRA_CONFIG].
 */
class ImagePickerActivity : BaseActivity(), ImagePickerView {

    companion object {
        const val EXTRA_CONFIG = "ImagePickerConfig"
        const val EXTRA_IMAGES = "selectedImages"

        /** The images on the device and the picked ones, shared with the grid's row listeners. */
        @JvmField
        val imageStore = ImageStore()
    }

    /** The images on the device, newest first, and the adapter of the picked ones. */
    class ImageStore {
        var selectedAdapter: ImageAdapter? = null
        private val images = ArrayList<ModelImage>()

        fun getImages(): List<ModelImage> = images

        fun load(context: Context) {
            images.clear()
            val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED)
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    images.add(ModelImage().apply {
                        filePath = cursor.getString(0)
                        title = cursor.getString(1)
                        timestamp = cursor.getLong(2)
                    })
                }
            }
        }
    }

    lateinit var imageAdapter: ItemAdapter
    private var config: ImagePickerConfig? = null
    private var pickedAdapter: ImageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_picker)
        config = intent.getParcelableExtra(EXTRA_CONFIG)

        imageStore.load(this)
        // The grid of the device's images; a tap on one goes to ImagePickerHolder.
        imageAdapter = ItemAdapter(ArrayList(imageStore.getImages()), ImagePickerHolder(this))
        findViewById<RecyclerView>(R.id.pickerGrid).apply {
            layoutManager = GridLayoutManager(this@ImagePickerActivity, config?.gridColumns?.takeIf { it > 0 } ?: 3)
            adapter = imageAdapter
        }

        // The picked images, in a strip below the grid.
        val picked = ImageAdapter(this)
        picked.images = config?.selectedImages ?: ArrayList<ModelImage>()
        picked.selectedImages = picked.images
        imageStore.selectedAdapter = picked
        pickedAdapter = picked
        findViewById<RecyclerView>(R.id.pickerSelected).apply {
            layoutManager = LinearLayoutManager(this@ImagePickerActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = picked
        }
        findViewById<TextView>(R.id.pickerDone).setOnClickListener { deliverResult() }
        refreshSelection()
    }

    /** Shows how many images are picked, after the picked strip has changed. */
    fun refreshSelection() {
        val count = imageStore.selectedAdapter?.selectedImages?.size ?: 0
        title = config?.title ?: getString(R.string.picker_selected, count)
        findViewById<TextView>(R.id.pickerDone).text = getString(R.string.picker_selected, count)
    }

    /** Returns the picked images to the caller and closes. */
    fun deliverResult() {
        val picked = ArrayList<ModelImage>()
        imageStore.selectedAdapter?.selectedImages?.forEach { picked.add(it as ModelImage) }
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_IMAGES, picked))
        finish()
    }

    override fun onDestroy() {
        if (imageStore.selectedAdapter === pickedAdapter) imageStore.selectedAdapter = null
        pickedAdapter = null
        super.onDestroy()
    }
}
