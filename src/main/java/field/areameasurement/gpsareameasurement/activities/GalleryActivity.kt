/*
 * Queries MediaStore for every external image row whose MIME type starts with "image/", newest
 * first, and shows the results as Media items in a three-column grid through MediaAdapter. The
 * query runs synchronously in onCreate and fills mediaList before the adapter is built, so the
 * adapter gets a complete list. The adapter also receives the slot count passed in by the caller.
 * The back button and the empty text both route to GalleryClickListener, with modes 1 and 0.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import base.ActivityContextWrapper
import field.areameasurement.gpsareameasurement.databinding.ActivityGalleryBinding
import field.areameasurement.gpsareameasurement.models.Media
import com.bumptech.glide.d_2.X as applyWindowInsets
import gallery.MediaAdapter
import java.util.ArrayList

class GalleryActivity : ActivityContextWrapper() {
    private lateinit var binding: ActivityGalleryBinding
    @JvmField var adapter: MediaAdapter? = null
    /**
     * Read from the "remainingSlots" extra; it is 0 when the extra is absent.
     */
    private var remainingSlots = 0
    private val mediaList = ArrayList<Media>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets(this)
        remainingSlots = intent.getIntExtra("remainingSlots", defaultIndex)
        binding.backButton.setOnClickListener(GalleryClickListener(this, 1))

        // Query parameters
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE
        )

        // The item URIs are built from this same collection, so they stay valid for whichever URI
        // the Android version gets here.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        // Sort by date added in descending order
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        // Query for images
        val cursor: Cursor? = contentResolver.query(
            collection,
            projection,
            "mime_type LIKE ?",
            arrayOf("image/%"),
            sortOrder
        )

        // Process the cursor and add images to the list
        cursor?.use { it ->
            val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
            val mimeTypeColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                val name = it.getString(nameColumn)
                val size = it.getLong(sizeColumn)
                val mimeType = it.getString(mimeTypeColumn)
                val contentUri: Uri = ContentUris.withAppendedId(collection, id)
                // Add the media item to the list
                mediaList.add(Media(contentUri, name, size, mimeType))
            }
        }
        adapter?.notifyDataSetChanged()
        Log.d("GalleryActivity", "Number of Media: " + mediaList.size)
        if (mediaList.isEmpty()) {
            binding.emptyText.visibility = View.GONE
        } else {
            binding.emptyText.visibility = View.VISIBLE
        }

        // The adapter receives the same mediaList instance that was filled above.
        adapter = MediaAdapter(this, remainingSlots, mediaList as ArrayList<Any>)
        val layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.emptyText.setOnClickListener(GalleryClickListener(this, 0))
    }

    companion object {
        const val defaultIndex = 0
    }
}
