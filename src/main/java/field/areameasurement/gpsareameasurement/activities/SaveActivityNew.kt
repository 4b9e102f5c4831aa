/*
 * Lets the user name and describe a finished measurement, attach up to three images from a gallery
 * screen or the camera, pick a group colour, and then return to the calling screen. onCreate reads
 * the caller's extras and saved preferences, wires the views, and builds the group list, colour
 * and remove dialogs. Loading and save and click work go to helper objects, each built with this
 * activity and an integer code. Camera images pass through a permission request and then
 * onActivityResult, which fills the first free of three preview slots tracked by three flags.
 * Alias properties give those helpers the same private fields, so all of them share one state.
 */
package field.areameasurement.gpsareameasurement.activities

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ads.InterstitialManager
import app.colors.ColorGroup
import com.bumptech.glide.d_2
import com.bumptech.glide.c_2
import app.history.ColorGroupListener
import app.history.ColorGroupPanel
import hexpicker.HexColorListener
import json.JsonSerializer
import permissions.PermissionHelper
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.Db.MyDbClass
import field.areameasurement.gpsareameasurement.models.ImageItem
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel
import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs

import kotlinx.coroutines.launch

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import java.util.Locale
import java.util.Objects

/**
 * Implements ColorGroupListener so the group list's ColorGroupPanel, whose listener is set to this
 * activity, can call back here. It also implements HexColorListener, whose onColorSelected the
 * colour dialog calls directly after parsing typed hex.
 */
class SaveActivityNew :
    LocaleBaseActivity(), Serializable, ColorGroupListener, HexColorListener {

    private var colorOkTextView: TextView? = null
    private var colorTitleTextView: TextView? = null
    var thirdPreview: ImageView? = null
    private var imageButtonOne: ImageView? = null
    private var imageButtonTwo: ImageView? = null
    private var imageButtonThree: ImageView? = null
    private var cameraButton: ImageView? = null
    /**
     * Group list dialog built once in onCreate; galleryRecycler, titleTextView, cancelTextView and
     * emptyTextView live inside it, not in the activity layout.
     */
    var mainDialog: Dialog? = null
    /**
     * Colour dialog built once in onCreate; colorHexEditText, colorCard, colorTitleTextView and
     * colorOkTextView are views inside it.
     */
    var colorDialog: Dialog? = null
    private var galleryRecycler: RecyclerView? = null
    var measureAdapterHelper: ColorGroup? = null
    /**
     * Not assigned in this class; onCreate reads groups from it only if it is already non-null at
     * that point.
     */
    var dbHelper: MyDbClass? = null
    /**
     * Groups shown in the group dialog; onCreate replaces it with the repository's colours when
     * they can be loaded.
     */
    var measureList: ArrayList<ColorGroup>? = null
    private var isClicked = false
    private var galleryAdapter: ColorGroupPanel? = null
    /**
     * Camera captures are appended here even when no preview slot is free.
     */
    var imageModelList: ArrayList<ImageItem>? = null
    /**
     * Occupancy flags of the three preview slots. A new camera image goes into the first slot
     * whose flag is false, and the hasImage aliases read and write these same flags.
     */
    private var isFirstImageSet = false
    private var isSecondImageSet = false
    private var isThirdImageSet = false
    /**
     * Remove confirmation dialog (dialog_remove_list); discardTextView and dialogOkTextView are
     * its buttons.
     */
    var progressDialog: Dialog? = null
    private var discardTextView: TextView? = null
    private var dialogOkTextView: TextView? = null
    private var editDialog: Dialog? = null
    private var previewIcon = 0
    private var totalArea: String? = null
    private var unit: String? = null
    private var currentAddress: String? = null
    private var countryCode: String? = null
    private var mPerimeter: String? = null
    private var mDistance: String? = null
    /**
     * Set once in onCreate from the device clock, formatted as described there.
     */
    var currentDateTime: String? = null
    /**
     * Replaced in onCreate by the JSON list stored under "arrayMarker" when that preference is
     * non-empty.
     */
    var markerList: ArrayList<Any>? = null
    /**
     * Starts at -1 in onCreate; a request-121 result replaces it with the returned "id" and
     * forwards it to this screen's caller.
     */
    private var dialogId: Long = 0
    var measuredUnit: String? = null
    var measurement: String? = null
    /**
     * Read from the "MAX_ID" preference in onCreate; it is 0 when the preference is absent.
     */
    var maxId = 0
    /**
     * Copied from the starting intent's "drawMethod" extra; null when the extra is missing.
     */
    var drawMethod: String? = null
    var headerTextView: TextView? = null
    var headerLayout: ConstraintLayout? = null
    private var backButton: ImageView? = null
    private var saveButton: ImageView? = null
    var firstImageView: ImageView? = null
    var secondImageView: ImageView? = null
    /**
     * Set true in onCreate after the lists are created and before the views are looked up.
     */
    var initialized = false
    /** Whether the autosave box is checked (CheckedChangeListener). */
    var pendingFlagO = false
    private var editText: EditText? = null
    private var descriptionEditText: EditText? = null
    private var colorHexEditText: EditText? = null
    /**
     * Starts as opaque black. onColorSelected replaces it with "#" plus Integer.toHexString
     * output, which for opaque colours has eight hex digits including alpha.
     */
    private var selectedColorHex = "#000000"
    /**
     * Used as the request code of the ACTION_IMAGE_CAPTURE intent, not of the camera permission
     * request, which uses 1. onActivityResult matches a capture on this value.
     */
    val CAMERA_PERMISSION_CODE = 45
    private var overlayFrame: FrameLayout? = null
    var firstImageLayout: ConstraintLayout? = null
    var secondImageLayout: ConstraintLayout? = null
    var thirdImageLayout: ConstraintLayout? = null
    var inputFieldOne: EditText? = null
    var inputFieldTwo: EditText? = null
    var inputFieldThree: EditText? = null
    private var saveCheckBox: CheckBox? = null

    val measureWrapModel = MeasureWrapModel()
    /**
     * Starts empty; onCreate replaces it with the "AREA_MEASURE" preference parsed as one of two
     * list shapes.
     */
    var savedAreaMeasures: ArrayList<measure.MeasureItem>? = ArrayList()
    var mapType = 0
    private var drawFilter: String? = null
    private var titleTextView: TextView? = null
    private var cancelTextView: TextView? = null
    var emptyTextView: TextView? = null

    private var colorCard: CardView? = null

    // ---- the names SaveActivityClickListener and SaveActivityLoader use for the fields above ----
    lateinit var activity: SaveActivityNew
    /**
     * hasImageOne and hasImage1, and likewise the 2 and 3 pairs, are two names for one flag, so
     * setting either changes both.
     */
    var hasImageOne: Boolean
        get() = isFirstImageSet
        set(value) { isFirstImageSet = value }
    var hasImageTwo: Boolean
        get() = isSecondImageSet
        set(value) { isSecondImageSet = value }
    var hasImageThree: Boolean
        get() = isThirdImageSet
        set(value) { isThirdImageSet = value }
    var hasImage1: Boolean
        get() = isFirstImageSet
        set(value) { isFirstImageSet = value }
    var hasImage2: Boolean
        get() = isSecondImageSet
        set(value) { isSecondImageSet = value }
    var hasImage3: Boolean
        get() = isThirdImageSet
        set(value) { isThirdImageSet = value }
    /**
     * nameField and nameText return the same EditText, as do the two description names below.
     */
    val nameField: EditText?
        get() = editText
    val nameText: EditText?
        get() = editText
    val descriptionField: EditText?
        get() = descriptionEditText
    val descriptionText: EditText?
        get() = descriptionEditText
    val colorHexField: EditText?
        get() = colorHexEditText
    val imageLayout1: ConstraintLayout?
        get() = firstImageLayout
    val imageLayout2: ConstraintLayout?
        get() = secondImageLayout
    val imageLayout3: ConstraintLayout?
        get() = thirdImageLayout
    val imageView1: ImageView?
        get() = firstImageView
    val imageView2: ImageView?
        get() = secondImageView
    val imageView3: ImageView?
        get() = thirdPreview
    val imageDescText1: EditText?
        get() = inputFieldOne
    val imageDescText2: EditText?
        get() = inputFieldTwo
    val imageDescText3: EditText?
        get() = inputFieldThree
    val selectedImages: ArrayList<ImageItem>?
        get() = imageModelList
    val groupList: ArrayList<ColorGroup>?
        get() = measureList
    val groupText: TextView?
        get() = headerTextView
    val addImageButton: ImageView?
        get() = imageButtonOne
    val cameraRequestCode: Int
        get() = CAMERA_PERMISSION_CODE
    /**
     * groupColor and selectedColor both read and write selectedColorHex. Assigning null to either
     * throws NullPointerException through the !!.
     */
    var groupColor: String?
        get() = selectedColorHex
        set(value) { selectedColorHex = value!! }
    /** The picked group's colour, as the group dialog's rows (gallery.ClickHandler2) set it. */
    var selectedColor: String?
        get() = selectedColorHex
        set(value) { selectedColorHex = value!! }
    /**
     * Backed by drawFilter, which onCreate fills from the "filterFlag" extra.
     */
    var filterFlag: String?
        get() = drawFilter
        set(value) { drawFilter = value }
    /** The id of the measurement being edited ("id" of the starting intent). */
    var selectedId: Long = 0
    /** The image slot (0 to 2) whose delete dialog is open. */
    var selectedIndex: Int = -1
    // the image paths (dateFormatted, B, D) and descriptions (A, C, E) of slots 1 to 3 being saved
    var dateFormatted: String? = null
    var pendingValueA: String? = null
    var pendingValueB: String? = null
    var pendingValueC: String? = null
    var pendingValueD: String? = null
    var pendingValueE: String? = null
    var groupName: String? = null
    /** The autosave box's state, as the save stores it. */
    val showDetails: Boolean
        get() = pendingFlagO
    var interstitialAd: InterstitialManager? = null

    companion object{
        const val ZERO_CODE = 0
    }

    /**
     * Colours the preview card and records the colour as hex text. Integer.toHexString never
     * yields a leading "#", so the branch always runs. For example, opaque red 0xFFFF0000 becomes
     * "#ffff0000", which Color.parseColor accepts as #AARRGGBB.
     */
    override fun onColorSelected(colorCode: Int) {
        colorCard!!.setCardBackgroundColor(colorCode)
        val hexColor = Integer.toHexString(colorCode)
        if (!hexColor.startsWith("#")) {
            selectedColorHex = "#" + Integer.toHexString(colorCode)
        }
        colorHexEditText!!.text.toString()
        android.util.Log.d(
            "color",
            "onColorSelected: " + selectedColorHex
        )
    }

    /** Sets the highlight colour of the field's text (-1: white), as its watcher asks on each edit. */
    private fun highLightText(field: EditText, color: Int) {
        field.highlightColor = color
    }

    /**
     * Shows the given groups in a single-column grid inside the group dialog, with rows reporting
     * back through this activity as ColorGroupListener. Each call replaces galleryAdapter with a
     * new panel.
     */
    fun setupImageList(imageList: List<Any>) {
        val gridLayoutManager = GridLayoutManager(this, 1)
        galleryRecycler!!.setLayoutManager(gridLayoutManager)
        galleryAdapter =
            ColorGroupPanel().apply {
                this.context = this@SaveActivityNew
                this.items = imageList
                this.listener = this@SaveActivityNew
            }
        galleryRecycler!!.setAdapter(galleryAdapter)
    }

    /**
     * Starts CGalleryActivity with "camera" set to false. Its result arrives at
     * startForResultGallery, not at onActivityResult.
     */
    fun openGallery() {
        startForResultGallery.launch(
            Intent(
                this@SaveActivityNew,
                CGalleryActivity::class.java
            )
                .putExtra("camera", false)
        )
    }

    /**
     * Set up as a property initializer, so it registers during construction, before the activity
     * reaches STARTED, which registerForActivityResult requires. Each result goes to a new
     * ActivityResultHandler built with code 1.
     */
    private val startForResultGallery =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { ActivityResultHandler(this, 1).onActivityResult(it) }

    /**
     * Handles two request codes: 121 passes an id back to this screen's caller and finishes, and
     * CAMERA_PERMISSION_CODE (45) stores a captured photo. Any exception on either path, including
     * the rethrown IOException, ends in a short toast instead of leaving the method.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // Finishes even when data is null; only a non-null result sets RESULT_OK with its
            // "id", which defaults to -1.
            if (requestCode == 121) {
                if (data != null) {
                    dialogId = data.getLongExtra("id", -1)
                    setResult(RESULT_OK, Intent().putExtra("id", dialogId))
                }
                finish()
            } else if (requestCode == CAMERA_PERMISSION_CODE && data != null) {
                // Camera capture: store the thumbnail and show it in the next free preview slot
                val extras = data.extras
                // ACTION_IMAGE_CAPTURE without an output extra returns a small thumbnail Bitmap
                // under "data". Missing extras make !! throw into the outer catch.
                val image = extras!!["data"] as Bitmap?
                val imageFilePath = File("${this.filesDir}/pic_${System.currentTimeMillis()}.jpg")

                try {
                    val bmOut: OutputStream = BufferedOutputStream(FileOutputStream(imageFilePath))
                    // use closes the stream even if compress throws; quality 100 is the highest
                    // JPEG quality.
                    bmOut.use { image!!.compress(Bitmap.CompressFormat.JPEG, 100, bmOut) }
                }  catch (e: IOException) {
                    // Removes a partly written file before the error reaches the outer catch.
                    imageFilePath.delete()
                    throw e
                }

                // RewardedPrefs.labelValue is a hand-off slot: it is set only when the file
                // exists, parsed on the next line, then cleared to null.
                if (imageFilePath.exists()) RewardedPrefs.labelValue = imageFilePath.absolutePath

                // Uri.parse of an absolute path gives a URI without a scheme, and
                // ImageView.setImageURI loads such a URI as a file path.
                val imageUri: Uri = Uri.parse(RewardedPrefs.labelValue)

                RewardedPrefs.labelValue = null

                Log.d("imageUri", "setImages1: $imageUri")

                // Each capture is appended with an empty description.
                val image1111 = ImageItem()
                image1111.uri = imageUri
                image1111.description = ""
                imageModelList?.add(image1111)

                // Fills the first free slot. With slots 1 and 2 set, the image goes to slot 3;
                // with all three set, no preview changes, though the item was already appended
                // above.
                if (!isFirstImageSet) {
                    isFirstImageSet = true
                    firstImageLayout?.visibility = View.VISIBLE
                    firstImageView?.setImageURI(imageUri)
                } else if (!isSecondImageSet) {
                    isSecondImageSet = true
                    secondImageView?.setImageURI(imageUri)
                    secondImageLayout?.visibility = View.VISIBLE

                } else if (!isThirdImageSet) {
                    isThirdImageSet = true
                    thirdPreview?.setImageURI(imageUri)
                    thirdImageLayout?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Log.e("SaveActivityNew", "onActivityResult failed", e)
            Toast.makeText(this, "Image could not be added", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * setContentView must come first, because every findViewById below reads the inflated
     * save_activity layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.save_activity)
        d_2.X(this)
        lifecycleScope.launch {
            // Runs SaveMapInterstitialCoroutine in lifecycleScope, which is cancelled when the
            // activity is destroyed.
            SaveMapInterstitialCoroutine(this@SaveActivityNew)
        }
        // SaveActivityLoader with code 0 runs on AsyncTask's background executor, at the same time
        // as the rest of onCreate.
        AsyncTask.execute(SaveActivityLoader(this, 0)
        )
        measuredUnit = intent.getStringExtra("measuredUnit")
        measurement = intent.getStringExtra("measurement")
        drawMethod = intent.getStringExtra("drawMethod")
        drawFilter = intent.getStringExtra("filterFlag")
        // mapType falls back to 0 when the extra is absent.
        mapType = intent.getIntExtra("mapType", 0)
        Log.d("TAG", "filterFlag:   " + drawFilter + "  ")
        measureAdapterHelper = ColorGroup()
        measureList = ArrayList()
        imageModelList = ArrayList()
        // activity must be assigned here, before PreferenceUtils.getInt and the later dialogs use
        // it.
        activity = this
        Handler()
        maxId = PreferenceUtils.getInt(activity, 0, "MAX_ID")
        ArrayList<Any>()
        markerList = ArrayList()
        dialogId = -1
        initialized = true

        editText = findViewById(R.id.drawableName)
        descriptionEditText = findViewById(R.id.drawableDescription)
        headerTextView = findViewById(R.id.measureSave)
        headerLayout = findViewById(R.id.header_layout)
        backButton = findViewById(R.id.backButton)
        saveButton = findViewById(R.id.saveButton)
        val layoutAddColor = findViewById<ConstraintLayout>(R.id.layoutAddColor)
        firstImageView = findViewById(R.id.previewOne)
        secondImageView = findViewById(R.id.previewTwo)
        thirdPreview = findViewById(R.id.previewThree)
        imageButtonOne = findViewById(R.id.btnRound)
        imageButtonTwo = findViewById(R.id.btnOval)
        imageButtonThree = findViewById(R.id.btnSquare)
        inputFieldOne = findViewById(R.id.comparisonValueOne)
        inputFieldTwo = findViewById(R.id.comparisonValueTwo)
        inputFieldThree = findViewById(R.id.comparisonValueThree)
        firstImageLayout = findViewById(R.id.frameLayoutOne)
        secondImageLayout = findViewById(R.id.frameLayoutTwo)
        thirdImageLayout = findViewById(R.id.frameLayoutThree)
        cameraButton = findViewById(R.id.camera)
        overlayFrame = findViewById(R.id.overlayFrame)

        saveCheckBox = findViewById(R.id.autosave)
        // Each edit resets the name field's highlight colour to -1, which as an ARGB int is opaque
        // white; the description field below does the same.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable) {
                highLightText(editText!!, -1)
            }

        })
        descriptionEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable) {
                highLightText(descriptionEditText!!, -1)
            }
        })
        // Below API 23 (M) there is no runtime permission, so the camera opens at once. Otherwise
        // a missing CAMERA grant is requested with code 1, and onRequestPermissionsResult opens
        // the camera when it is granted.
        cameraButton?.setOnClickListener{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    1
                )
            } else {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // If no app handles ACTION_IMAGE_CAPTURE, the ActivityNotFoundException is ignored
                // and the click does nothing.
                try {
                    this@SaveActivityNew.startActivityForResult(takePictureIntent, CAMERA_PERMISSION_CODE)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
        headerTextView?.setOnClickListener( {
        })
        // The back arrow reports result 767 with "Save" false, while the hardware back key in
        // onKeyDown reports 31.
        backButton?.setOnClickListener( {
            val intent = Intent()
            intent.putExtra("Save", false)
            setResult(767, intent)
            finish()
        })
        // Save goes to SaveActivityClickListener with code 8; the header layout uses code 2, the
        // group dialog title 9, the colour card 11 and the colour dialog's OK button 12.
        saveButton?.setOnClickListener(SaveActivityClickListener(this, 8)
        )
        imageButtonOne?.setOnClickListener( {

            // From API 33 (TIRAMISU) image reading needs READ_MEDIA_IMAGES instead of
            // READ_EXTERNAL_STORAGE, so the permission depends on the running version. Request
            // code 345 routes a grant back to openGallery.
            if (Build.VERSION.SDK_INT >= 23) {
                val galleryPermission: String =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                if (checkSelfPermission(galleryPermission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                        arrayOf(galleryPermission),
                        345
                    )
                } else {
                    openGallery()
                }
            } else {
               openGallery()
            }

        })
        imageButtonTwo?.setOnClickListener( {
        })
        imageButtonThree?.setOnClickListener( {
        })
        headerLayout?.setOnClickListener(SaveActivityClickListener(this, 2)
        )

        // The group dialog is built once and reused, with a transparent window background.
        mainDialog = Dialog(this)
        mainDialog!!.setContentView(R.layout.gallery_dialog)
        Objects.requireNonNull(mainDialog?.window)!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        galleryRecycler = mainDialog!!.findViewById(R.id.imagesRecycle)
        titleTextView = mainDialog!!.findViewById(R.id.title)
        cancelTextView = mainDialog!!.findViewById(R.id.galleryCancel)
        emptyTextView = mainDialog!!.findViewById(R.id.placeholder)

        // Groups load only when dbHelper and its repository already exist at this point. Otherwise
        // measureList stays empty and the placeholder stays visible.
        var colors: ArrayList<*>? = null
        if (dbHelper != null) {
            val repository = dbHelper!!.repository()
            if (repository != null) {
                colors = repository.getColors()
            }
        }

        if (colors != null) {
            measureList = dbHelper!!.repository().getColors()
            // The placeholder hides only for a non-empty list; an empty list still gets an
            // adapter.
            if (measureList!!.size > 0) {
                emptyTextView?.visibility = View.GONE
            }
            setupImageList(measureList!!)
        }

        titleTextView?.setOnClickListener( {
            SaveActivityClickListener(this, 9).onClick(it)
        })
        cancelTextView?.setOnClickListener( {
            mainDialog!!.dismiss()
        })

        colorDialog = Dialog(this)
        colorDialog!!.setContentView(R.layout.color_dialog)
        Objects.requireNonNull(colorDialog!!.window)!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        colorHexEditText = colorDialog!!.findViewById(R.id.userColor)
        colorCard = colorDialog!!.findViewById(R.id.colorCard)
        colorTitleTextView = colorDialog!!.findViewById(R.id.colorTitle)
        colorOkTextView = colorDialog!!.findViewById(R.id.cancel)
        colorCard?.setOnClickListener{
            SaveActivityClickListener(this, 11).onClick(it)
        }
        // Applies a typed colour only if the text starts with "#" and has at least 7 characters,
        // such as "#FF8800", which parses to 0xFFFF8800, or "#80FF8800". Text that
        // Color.parseColor rejects is ignored, and the field keeps it.
        colorTitleTextView?.setOnClickListener{ v ->
            if (colorHexEditText!!.getText().toString()
                    .startsWith("#") && colorHexEditText!!.getText().toString().length > 6
            ) {
                val typedColor = try {
                    Color.parseColor(colorHexEditText!!.getText().toString())
                } catch (e: IllegalArgumentException) {
                    return@setOnClickListener
                }
                onColorSelected(typedColor)
                colorHexEditText!!.clearFocus()
                // Cleared only after a valid colour has been applied.
                colorHexEditText!!.setText("")
                android.util.Log.d(
                    "_TAG",
                    "onColorSelected: " + colorHexEditText!!.text.toString()
                )
            }
        }
        colorOkTextView?.setOnClickListener{ v ->
            colorDialog!!.cancel()
        }
        // the group's name and colour are stored as a new group (SaveActivityClickListener 12)
        colorDialog!!.findViewById<View>(R.id.okBtn).setOnClickListener(SaveActivityClickListener(this, 12))

        // With setCancelable(false), the back key and outside taps do not close this dialog;
        // discardTextView's click dismisses it.
        progressDialog = Dialog(this)
        progressDialog!!.setCancelable(false)
        progressDialog?.setContentView(R.layout.dialog_remove_list)
        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        discardTextView = progressDialog!!.findViewById(R.id.okBtn)
        dialogOkTextView = progressDialog!!.findViewById(R.id.cancel)
        discardTextView?.setOnClickListener{
            progressDialog!!.dismiss()
        }
        dialogOkTextView?.setOnClickListener{
            progressDialog!!.show()
        }

        // TextUtils.isEmpty treats null as empty, so a missing preference keeps the empty
        // markerList made above.
        val markerString = PreferenceUtils.getString(activity, "arrayMarker")
        if (!TextUtils.isEmpty(markerString)) {
            val type = MarkerPointWrapListType().type
            markerList = JsonSerializer().fromJson(
                markerString,
                type
            ) as ArrayList<Any>
        }

        // The "AREA_MEASURE" JSON is first read as MeasureWrapListType2. Any Throwable from that
        // parse leads to a second read as MeasureListType2, and that second read has no catch of
        // its own.
        val averages = PreferenceUtils.getString(activity, "AREA_MEASURE")
        if (!TextUtils.isEmpty(averages)) {
            try {
                val type = MeasureWrapListType2().type
                savedAreaMeasures = JsonSerializer().fromJson(averages, type) as ArrayList<measure.MeasureItem>
            } catch (e: Throwable) {
                val type2 = MeasureListType2().type
                savedAreaMeasures = JsonSerializer().fromJson(averages, type2) as ArrayList<measure.MeasureItem>
            }
        }
        // Changes to the autosave box go to CheckedChangeListener with code 2.
        if (saveCheckBox != null) {
            saveCheckBox!!.setOnCheckedChangeListener { compoundButton, isChecked ->
                CheckedChangeListener(this, 2).onCheckedChanged(compoundButton, isChecked)
            }
        }
        if (editText != null) {
            editText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
                override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
                override fun afterTextChanged(arg0: Editable) {
                }
            })
        }
        // Formats the current time as 12-hour hours and minutes with an AM/PM marker, a vertical
        // bar, then the full weekday name, two-digit day of month and four-digit year, in the
        // default locale.
        val calendarDate = Calendar.getInstance()
        val dateFormat: DateFormat = SimpleDateFormat("hh:mm a | EEEE, dd, yyyy", Locale.getDefault())
        currentDateTime = dateFormat.format(calendarDate.time)
        Log.d("TAG", "getCurrentDateTime:  $currentDateTime  ")

        // The save-drawing dialog is built here but never shown by this class.
        editDialog = Dialog(activity!!)
        editDialog!!.setContentView(R.layout.dialog_save_drawing)
        Objects.requireNonNull(editDialog!!.window)!!
            .setBackgroundDrawableResource(android.R.color.transparent)
        Handler()

        val edit_type = intent.getBooleanExtra("edit", false)
        // In edit mode a non-cancelable loading dialog appears. SaveActivityLoader with code 1
        // runs on the main thread after 500 ms, and the dialog is dismissed after 1000 ms.
        if (edit_type) {
            val pd = ProgressDialog.show(
                activity,
                resources.getString(R.string.loading),
                resources.getString(R.string.fetching_info),
                true
            )
            pd.setCancelable(false)
            pd.show()
            Handler().postDelayed(SaveActivityLoader(this, 1)
            , 500)

            Handler().postDelayed(Runnable {
                pd.dismiss()
            }, 1000)
        }
    }

    /**
     * The back key sets result 31 with "Save" false and finishes. The method returns false for
     * every key, back included, so no key event is reported as consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val intent = Intent()
            intent.putExtra("Save", false)
            setResult(31, intent)
            finish()
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults makes a toast and returns, which is why grantResults[0] below can
        // be read without a size check.
        if (grantResults.size < 1) {
            Toast.makeText(this, "Permission not Granted", Toast.LENGTH_SHORT).show()
            return
        }
        // Code 1 is the camera request from cameraButton; a grant launches the capture with
        // request code 45.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                this@SaveActivityNew.startActivityForResult(takePictureIntent, CAMERA_PERMISSION_CODE)
            } else {
                // When PermissionHelper.shouldShowRationale returns true, only a toast appears.
                // Otherwise a dialog offers to open this app's settings page.
                if (PermissionHelper.shouldShowRationale(activity!!, android.Manifest.permission.CAMERA)) {
                    Toast.makeText(activity, "Storage Permission Denied", Toast.LENGTH_SHORT).show()
                } else {
                        val dialog = Dialog(activity!!)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_permission)
                        (dialog.findViewById<View>(R.id.txtMessage) as TextView).text =
                            "You must allow camera permission to take photos"
                        (dialog.findViewById<View>(R.id.trxt_title) as TextView).text =
                            "Permission Required"
                        val okBtn = dialog.findViewById<View>(R.id.tv_yes) as TextView
                        okBtn.text = "Grant"
                        val tvNo = dialog.findViewById<View>(R.id.tv_no) as TextView
                        tvNo.text = "Discard"
                        okBtn.setOnClickListener{
                            // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI opens this
                            // app's own details page; the dialog is not dismissed by this button.
                            val myAppSettings = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + this.packageName)
                            )
                            myAppSettings.addCategory(Intent.CATEGORY_DEFAULT)
                            myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(myAppSettings)
                        }
                        tvNo.setOnClickListener{
                            dialog.dismiss()
                        }
                        dialog.show()
                        // setLayout is applied after show; -1 and -2 are MATCH_PARENT width and
                        // WRAP_CONTENT height, and ColorDrawable(0) is fully transparent.
                        dialog.window!!.setLayout(-1, -2)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                }
            }
        } else if (requestCode == 345) {
            // Code 345 is the gallery read request from imageButtonOne. A grant opens the gallery,
            // and a denial is handled like the camera case, using the permission that matches the
            // running version.
            c_2.v(requestCode, "req code = ", "permissionCode")
            c_2.v(grantResults.size, "result = ", "permissionCode")
            c_2.v(grantResults[0], "result = ", "permissionCode")
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else {
                val permission: String =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Manifest.permission.READ_MEDIA_IMAGES
                    } else {
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    }
                if (PermissionHelper.shouldShowRationale(activity!!, permission)) {
                    Toast.makeText(activity, "Storage Permission Denied", Toast.LENGTH_SHORT).show()
                } else {
                        val dialog = Dialog(activity!!)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.dialog_permission)
                        (dialog.findViewById<View>(R.id.txtMessage) as TextView).text =
                            "You must allow storage permission to view gallery photos"
                        (dialog.findViewById<View>(R.id.trxt_title) as TextView).text =
                            "Permission Required"
                        val okBtn = dialog.findViewById<View>(R.id.tv_yes) as TextView
                        okBtn.text = "Grant"
                        val tvNo = dialog.findViewById<View>(R.id.tv_no) as TextView
                        tvNo.text = "Discard"
                        okBtn.setOnClickListener{
                            val myAppSettings = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + this.packageName)
                            )
                            myAppSettings.addCategory(Intent.CATEGORY_DEFAULT)
                            myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(myAppSettings)
                        }
                        tvNo.setOnClickListener{
                            dialog.dismiss()
                        }
                        dialog.show()
                        dialog.window!!.setLayout(-1, -2)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                }
            }
        }
    }
}
