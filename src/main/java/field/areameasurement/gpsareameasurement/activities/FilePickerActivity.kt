/*
 * Browses a directory, lists its children filtered by extension and the hidden flag, and returns
 * the absolute path of the chosen file as the activity result. onCreate picks the start folder,
 * builds the preview dialog and binds the adapter to the files list. That list is filled only by
 * refreshFileList, which onResume calls first. handleItemClick either previews an image, returns a
 * file, or moves into a folder and raises depth. The back key walks up one level at a time while
 * depth is above zero, so currentDir and depth must always change together.
 */
package field.areameasurement.gpsareameasurement.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.InterstitialManager
import ads.ItemAdapter
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import field.areameasurement.gpsareameasurement.databinding.FilePickerBinding
import com.bumptech.glide.d_2.X as applyWindowInsets
import sorting.FileComparator
import java.io.File
import java.util.Collections

open class FilePickerActivity : LocaleBaseActivity() {
    lateinit var binding: FilePickerBinding
    private var currentDir: File? = null
    /**
     * Counts the folders entered below the start folder, so back navigation can never climb above
     * where the picker began.
     */
    var depth: Int = 0
    /**
     * Both the adapter and refreshFileList use this same list instance. It is cleared and refilled
     * in place rather than replaced, so the adapter sees each refresh after notifyDataSetChanged.
     */
    private lateinit var files: ArrayList<File>
    private lateinit var adapter: ItemAdapter
    private lateinit var acceptedExtensions: Array<String>
    private var showHidden = false
    @JvmField var interstitialAd: InterstitialManager? = null
    private lateinit var recyclerView: RecyclerView
    private var animDuration = 0
    private lateinit var placeholderImage: ImageView
    private lateinit var animatedViews: Array<View>

    lateinit var previewDialog: Dialog
    private lateinit var closeButton: ImageView
    private lateinit var previewImage: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyWindowInsets(this)
        val adManager = (applicationContext as App).adManager
        val adId = adManager?.getPreference("INTERSTITIAL_FILE_PICKER").orEmpty()
        interstitialAd = InterstitialManager(this, adId, adManager)
        interstitialAd?.loadAd {}
        animDuration = resources.getInteger(R.integer.config_anim_time)
        placeholderImage = findViewById(R.id.placeholder_image)
        recyclerView = findViewById(R.id.recyclerViewFilePicker)
        animatedViews = arrayOf(recyclerView)

        currentDir = null
        currentDir = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath)
        } else {
            // From Android Q the start folder is the app-specific external files directory instead
            // of the public Documents folder.
            File(getExternalFilesDir("")?.absolutePath!!)
        }

        files = arrayListOf()
        adapter = ItemAdapter(this, files)
        binding.recyclerViewFilePicker.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewFilePicker.adapter = adapter

        acceptedExtensions = arrayOf()
        // A caller-supplied "file_path" replaces the default start folder. depth still starts at
        // 0, so this folder becomes the top level for back navigation.
        if (intent.hasExtra("file_path")) {
            val selectedFilePath = intent.getStringExtra("file_path")
            currentDir = File(selectedFilePath)
        }
        if (intent.hasExtra("show_hidden_files")) showHidden =
            intent.getBooleanExtra("show_hidden_files", false)
        if (intent.hasExtra("accepted_file_extensions"))
            acceptedExtensions =
                intent.getStringArrayListExtra("accepted_file_extensions")?.toTypedArray()!!

        // Animator entrance
        if (savedInstanceState == null) {
            // Views start transparent only on a fresh start, so the fade-in below is visible.
            placeholderImage.visibility = View.GONE
            for (v in animatedViews) {
                v.alpha = 0f
            }
        }
        // Each view fades in after a staggered delay of animDuration / count * (i + 1), using
        // integer division. With one view and a 300 ms setting, the delay is 300 / 1 * 1 = 300 ms.
        for (i in animatedViews.indices) {
            val v = animatedViews[i]
            v.animate().alpha(1f)
                .startDelay = (animDuration / animatedViews.size * (i + 1)).toLong()
        }


        binding.close.setOnClickListener {
            finish()
        }
        binding.layoutEmpty.setOnClickListener {
            finish()
        }

        //dialog
        previewDialog = Dialog(this, R.style.FullScreenDialogStyle)
        previewDialog.setContentView(R.layout.dialog_photo_preview)
        previewDialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        previewDialog.setCancelable(true)
        closeButton = previewDialog.findViewById(R.id.close)
        previewImage = previewDialog.findViewById(R.id.preview_image)
        val checkBox = previewDialog.findViewById<TextView>(R.id.doneButton)
        // The dialog's done button is hidden, so the preview only shows the image and is closed
        // with the close button or by cancelling.
        checkBox.visibility = View.GONE

        closeButton.setOnClickListener { previewDialog.dismiss() }

    }

    fun handleItemClick(position: Int, isPreviewClick: Boolean) {
        // A preview click on a folder does nothing. BitmapFactory returns null for a file it
        // cannot decode, which leaves the preview empty.
        if (isPreviewClick) {
            val selectedFile = files[position]
            if (selectedFile.isFile) {
                val bitmap =
                    BitmapFactory.decodeFile(selectedFile.absolutePath)
                previewImage.setImageBitmap(bitmap) // Set the image to the preview dialog
                previewDialog.show() // Show the preview dialog
            }
        } else {
            // Handle normal item click (select file or navigate)
            val selectedFile = files[position]
            if (selectedFile.isFile) {
                // Return selected file path as result
                val intent = Intent()
                // The result uses the same "file_path" key that the picker accepts as input.
                intent.putExtra("file_path", selectedFile.absolutePath)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Navigate to the folder
                currentDir = selectedFile
                // depth goes up in step with currentDir moving one level down, which onKeyDown
                // relies on to undo the move.
                depth++
                refreshFileList()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // At depth 0 this method changes nothing.
            if (depth != 0) {
                depth--
                currentDir = currentDir!!.parentFile
                refreshFileList()
            }
        }
        return false
    }

    // Refresh the file list
    private fun refreshFileList() {
        files.clear()
        // listFiles returns null when currentDir cannot be listed. The list then stays empty and
        // the empty-state views are shown.
        val children = currentDir!!.listFiles(FileExtensionFilter(acceptedExtensions))
        if (children != null && children.isNotEmpty()) {
            for (childFile in children) {
                // Keeps every visible entry, and keeps hidden entries only when show_hidden_files
                // was set.
                if ((childFile.isHidden && showHidden) || (!childFile.isHidden)) {
                    files.add(childFile)
                }
            }
            // Sorting runs only when at least one child was found.
            Collections.sort(files, FileComparator(5))
        }
        adapter.notifyDataSetChanged()
        // The four empty-state views always share one visibility.
        val emptyVisibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        binding.emptyImage.visibility = emptyVisibility
        binding.layoutEmpty.visibility = emptyVisibility
        binding.emptyHint.visibility = emptyVisibility
        binding.emptyMessage.visibility = emptyVisibility
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        // Because the list is rebuilt here, returning to the screen re-reads currentDir, including
        // any folder reached before leaving.
        refreshFileList()
        if (files.isEmpty()) {
            binding.emptyImage.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.emptyHint.visibility = View.VISIBLE
            binding.emptyMessage.visibility = View.VISIBLE
        } else {
            binding.emptyImage.visibility = View.GONE
            binding.layoutEmpty.visibility = View.GONE
            binding.emptyHint.visibility = View.GONE
            binding.emptyMessage.visibility = View.GONE
        }
        super.onResume()
    }
}
