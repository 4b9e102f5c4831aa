/*
 * Collects a support message and up to five image attachments, then hands the text to an email
 * app. Attachments come back from GalleryActivity as comma-separated strings in onActivityResult.
 * They are appended to selectedImages, and that same list is given to the adapter behind the
 * attachments RecyclerView. selectedImages is the shared state: openGallery, the image launcher
 * and the result handler all check its size against maxImages before adding. Back, whether the
 * hardware key or the back button, logs one of two analytics events through logBackEvent and then
 * finishes.
 */
package field.areameasurement.gpsareameasurement.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import ads.ItemAdapter
import field.areameasurement.gpsareameasurement.R

class CustomerSupportActivity : BaseActivity() {
    lateinit var backButton: ImageView
    lateinit var uploadButton: LinearLayout
    lateinit var feedbackEditText: EditText
    lateinit var sendButton: TextView
    lateinit var imagesAdapter: ItemAdapter;
    lateinit var recyclerView:RecyclerView;
    lateinit var counterText:TextView;
    val supportEmail = "support@support.example"

    /**
     * Holds the attachment URIs in pick order. Its size never exceeds maxImages because every add
     * in this class is guarded by a size check.
     */
    var selectedImages = ArrayList<Uri>()
    companion object { const val NO_VALUE = 0 }
    val maxImages = 5

    /**
     * Matched in onActivityResult to recognise the GalleryActivity result started by openGallery.
     */
    val pickImageRequestCode = 1001
    // Read by logBackEvent to tell the two back events apart; this screen never sets it.
    var isActionPerformed = false
    var permissionGranted = false
    // The storage permission asked by the attach flow (CustomerSupportClickListener mode 1); the
    // answer goes to ActivityResultHandler kind 0 (open the gallery, or explain and offer settings).
    val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> ActivityResultHandler(this, 0).onActivityResult(granted) }

    // Set permissions based on Android version
    val storagePermission: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // API 33 and above grant image access through READ_MEDIA_IMAGES, while older versions use
        // the broad external storage permission.
        Manifest.permission.READ_MEDIA_IMAGES
    }  else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    /**
     * Takes one URI from the returned intent's data and adds it only while fewer than maxImages
     * are held. A result without data is ignored.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (uri != null) {
            if (selectedImages.size < maxImages) {
                selectedImages.add(uri)
                imagesAdapter.notifyDataSetChanged()
            } else {
                Toast.makeText(this, getString(R.string.max_images_selected), Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Tells GalleryActivity how many more images fit. For example, with 2 already selected it
     * passes remainingSlots = 3; with 5 selected it only shows the limit toast.
     */
    fun openGallery() {
        // Calculate remaining slots for selection
        val remainingSlots = maxImages - selectedImages.size
        if (remainingSlots > 0) {
            // Launch GalleryActivity and pass remaining slots
            val intent = Intent(this, GalleryActivity::class.java).apply {
                putExtra("remainingSlots", remainingSlots)
            }
            startActivityForResult(intent, pickImageRequestCode)
        } else {
            Toast.makeText(this, getString(R.string.max_images_selected), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Chooses the event name from isActionPerformed: the no-action name while it is false, the
     * action name otherwise.
     */
    fun logBackEvent() {
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        if (!isActionPerformed) {
            d_2.c0(firebaseAnalytics, "setngSportBak_noActn")
        }else{
            d_2.c0(firebaseAnalytics, "setngSportBak_actn")
        }
    }
    /**
     * The hardware back key logs the same event as the back button before finishing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                logBackEvent()
                finish()
            }
        }
        return false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.customer_support_activity)
        d_2.X(this)

        backButton = findViewById(R.id.back_button)
        uploadButton = findViewById(R.id.upload_button)
        feedbackEditText = findViewById(R.id.feedback_edit_text)
        counterText = findViewById(R.id.feedback_counter)
        sendButton = findViewById(R.id.send_button)
        recyclerView = findViewById(R.id.attachments_recycler_view)
        // The adapter is given selectedImages as its items in onActivityResult.
        imagesAdapter = ItemAdapter(ListenerDispatcher(this,1))
        recyclerView.adapter = imagesAdapter;

        var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        d_2.c0(firebaseAnalytics, "setngSport_opn")


        sendButton.setOnClickListener {
            onSendBtnClick()
        }

        uploadButton.setOnClickListener {
            openGallery()
        }

        backButton.setOnClickListener {
            logBackEvent()
            finish()
        }
        feedbackEditText.addTextChangedListener (UnitInputWatcher(this,2))

    }



    private fun onSendBtnClick() {
        val feedbackText = feedbackEditText.text.toString().trim()
        // Whitespace-only input trims to empty, so nothing is sent.
        if (feedbackText.isNotEmpty()) {
            sendEmail(feedbackText)
        } else {

        }
    }


    /**
     * The message/rfc822 type narrows the chooser to apps that handle email. EXTRA_EMAIL is passed
     * as a string array, which is the form those apps read the recipient from.
     */
    private fun sendEmail(feedback: String) {
        val email = Intent(Intent.ACTION_SEND)
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(supportEmail))
        email.putExtra(Intent.EXTRA_SUBJECT, "التطبيق يحتاج الى الدعم ")
        email.putExtra(Intent.EXTRA_TEXT, feedback)

        email.type = "message/rfc822"
        try {
            startActivity(Intent.createChooser(email, "اختر عميل بريد الإلكتروني:"))
        } catch (e: Exception) {

        }
    }

    /**
     * Each returned entry is split on commas and used only when it has exactly four fields; the
     * first field is the image URI. Adding stops at the limit: with 3 images held and 4 valid
     * entries returned, 2 are added, then the toast shows and the loop breaks. The adapter is then
     * given the selectedImages list and redrawn in full.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK) {
            val selectedMedia = data?.getStringArrayListExtra("selectedMedia")
            selectedMedia?.let {
                for (media in it) {
                    val mediaData = media.split(",") // Parse the media data
                    if (mediaData.size == 4) {
                        val uri = Uri.parse(mediaData[0])
                        if (selectedImages.size < maxImages) {
                            selectedImages.add(uri)
                        } else {
                            Toast.makeText(this, getString(R.string.max_images_selected), Toast.LENGTH_SHORT).show()
                            break
                        }
                    }
                }

                // Update the RecyclerView with the selected images
                imagesAdapter.items = selectedImages
                imagesAdapter.notifyDataSetChanged()
            }
        }
    }


}
