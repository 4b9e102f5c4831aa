/*
 * Keeps the points of one measurement in markerPoints and sends every change (taps, handle
 * inserts, drags, pencil strokes, GPS fixes, imports, a loaded save) through updateMarkers.
 * updateMarkers rebuilds the null-free copies markerList, wrapperList and isEarth, redraws one
 * polygon or polyline, and writes the formatted values into the info, measure and content panels.
 * onCreate must run first: it builds the binding, registers the three result launchers, and sets
 * exactly one drawing mode and filterFlag from the extras. It then places the map fragment, whose
 * onMapReady installs the input for that mode. Saving hands the points to SaveActivityNew under
 * request 31, and live tracking runs permission 1000, the settings check, then the broadcast
 * receiver and location service, the last two of which onDestroy undoes. Many properties are plain
 * aliases of a few backing fields, so writing any alias changes them all.
 */
package field.areameasurement.gpsareameasurement.activities

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ads.InterstitialManager
import app.measure.LatLngHandler
import broadcast.BroadcastRegistry
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.vungle.ads.C_2
import databinding.BetaMapBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import field.areameasurement.gpsareameasurement.models.CurrentLocationModel
import field.areameasurement.gpsareameasurement.models.DragModel
import field.areameasurement.gpsareameasurement.models.MapLatLongModel
import field.areameasurement.gpsareameasurement.models.MapModel
import field.areameasurement.gpsareameasurement.models.MarkerPointHolder
import field.areameasurement.gpsareameasurement.models.MarkerPointWrapperModel
import field.areameasurement.gpsareameasurement.models.MeasureWrapModel
import field.areameasurement.gpsareameasurement.services.LocationListenerService
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils
import field.areameasurement.gpsareameasurement.utils.SphericalMeasure
import json.JsonSerializer
import permissions.PermissionHelper
import java.io.File
import java.util.Locale

/**
 * The measuring map. Started with "measuretype" (Area, Distance or Poi) and "measurewith" (Pencil,
 * Live, Hand or poi) for a new measurement, with "id" to show a saved one (and "from" = "fromEdit"
 * to edit it), or from the launcher shortcut with "fromShortcut". Points come from taps (Hand, poi),
 * from a finger drawing on the map (Pencil) or from GPS fixes (Live); the area and perimeter of the
 * polygon, or the length of the line, are measured on the earth in the units the settings pick.
 */
class BetaMapActivity : BaseActivity(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    companion object {
        // role codes the shrinker left as class-initialisation reads
        const val DEFAULT_INT = 0
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0
        const val UNUSED_CODE = 0
        const val UNUSED_FLAG = 0
        @JvmField
        val defaultValue = 0

        /** The action a location-permission answer resumes (the legacy screen's code). */
        @JvmField
        var pendingAction = 0

        /** The map type chosen last (GoogleMap.MAP_TYPE_*); kept for the next map and the save. */
        @JvmField
        var mapType = GoogleMap.MAP_TYPE_SATELLITE

        /**
         * Both getters read the static mapType, so the last type set in the process carries over
         * to the next map and to the save.
         */
        @JvmStatic
        val currentMapType: Int
            get() = mapType

        @JvmStatic
        val mapValue: Int
            get() = mapType

        /** Where the marker stands in list, or -1. */
        @JvmStatic
        fun indexOfMarker(marker: Marker, list: List<MarkerPointWrapperModel?>?): Int {
            // A null list counts as not found, like a marker that is absent.
            if (list == null) return -1
            for (i in list.indices) {
                // Null entries are skipped by the safe call, and markers are compared with equals;
                // e.g. a list [p0, null, p2] searched for p2's marker gives 2.
                if (list[i]?.marker == marker) return i
            }
            return -1
        }

        /** The rewarded ad was watched: the points file can be imported. */
        @JvmStatic
        fun handleReward(activity: BetaMapActivity) {
            // The picker's answer comes back to onActivityResult under filePickerRequestCode
            // (1212), whose "file_path" extra goes to importPoints.
            activity.startActivityForResult(Intent(activity, FilePickerActivity::class.java), activity.filePickerRequestCode)
        }

        /** Fits the camera to the measured points once the map has its size. */
        @JvmStatic
        fun handleDelayedTask(activity: BetaMapActivity) {
            // Before onMapReady there is no map and nothing moves.
            val map = activity.googleMap ?: return
            val points = activity.getLatLngs(activity.markerPoints)
            if (points.isEmpty()) return
            // A single point has no extent to fit bounds to, so a fixed zoom of 18 is used around
            // it instead.
            if (points.size == 1) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(points[0], 18f))
                return
            }
            val builder = LatLngBounds.builder()
            for (p in points) builder.include(p)
            // boundsPadding (100 px by default) is kept between the shape and the map's edges.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), activity.boundsPadding))
        }
    }

    /** Resumes what waited for an ad to close. */
    interface AdActionHandler {
        /**
         * Both methods are implemented in initClickListeners, where each opens the file picker
         * through handleReward.
         */
        fun resumeAction()

        fun resumeSavedAction()
    }

    /**
     * The JVM getter is renamed so it doesn't clash with the explicit getBinding() below; all
     * three accessors return the one binding set in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @get:JvmName("getBetaMapBinding")
    lateinit var binding: BetaMapBinding

    fun getBinding(): BetaMapBinding = binding

    fun binding(): BetaMapBinding = binding

    /**
     * context, mContext and activityContext are all this activity, for helpers that expect one of
     * those names.
     */
    val context: Context
        get() = this
    val mContext: Context
        get() = this
    @JvmField
    val activityContext: BetaMapActivity = this

    /** The screen the share dialog opens over. */
    val mapMode: BetaMapActivity
        get() = this

    // ---- the map ----
    @JvmField
    var googleMap: GoogleMap? = null
    /**
     * startPencilDrawing takes touches from this fragment's view.
     */
    @JvmField
    var mapFragment: Fragment? = null
    /**
     * At most one of polygon and polyline exists at a time; updateMarkers removes both before it
     * draws the new shape.
     */
    private var polygon: Polygon? = null
    private var polyline: Polyline? = null
    private var poiMarker: Marker? = null
    /**
     * Pixels of margin used by handleDelayedTask when fitting the camera to the points.
     */
    var boundsPadding = 100
    /**
     * setupMapClickListener and setupMarkerClickListener set these flags, and resetMapState clears
     * them.
     */
    var isMapClickEnabled = true
    var isMarkerClickEnabled = true
    var isMapLockedByUtility = false

    // ---- what is measured ----
    var measureTypeExtra: String? = null
    /**
     * The raw "measurewith" extra; onCreate turns it into one of the mode flags below.
     */
    var measureWith: String? = null
    /**
     * onCreate and displayItem set exactly one of isPencilMode, isDrawMethod and isPoiMode.
     */
    @JvmField
    var isPencilMode = false
    /** Points are set by hand (taps, or GPS fixes in Live), as markers. */
    @JvmField
    var isDrawMethod = false
    @JvmField
    var isPoiMode = false
    /**
     * Set only for "Live"; onMapReady then calls startTracking.
     */
    var isGpsMeasuring = false
    /**
     * isPencil, isMarkerMode and isPoi read and write the three mode fields above, so either name
     * can be used.
     */
    var isPencil: Boolean
        get() = isPencilMode
        set(value) { isPencilMode = value }
    var isMarkerMode: Boolean
        get() = isDrawMethod
        set(value) { isDrawMethod = value }
    var isPoi: Boolean
        get() = isPoiMode
        set(value) { isPoiMode = value }

    /** The points of the shape, in order. */
    @JvmField
    var markerPoints: ArrayList<MarkerPointWrapperModel?>? = ArrayList()
    /**
     * Read-only alias of markerPoints.
     */
    val pointsList: ArrayList<MarkerPointWrapperModel?>?
        get() = markerPoints
    /** The same points as saved with the capture ("arrayMarker"). */
    @JvmField
    var savedMarkers: ArrayList<MarkerPointWrapperModel>? = ArrayList()
    /**
     * Both aliases write savedMarkers; updateMarkers replaces it with a null-free copy of
     * markerPoints each time it runs.
     */
    var markerList: ArrayList<MarkerPointWrapperModel>?
        get() = savedMarkers
        set(value) { savedMarkers = value }
    var measureList: ArrayList<MarkerPointWrapperModel>?
        get() = savedMarkers
        set(value) { savedMarkers = value }
    /** One entry per markerList entry, removed with it. */
    var isEarth: ArrayList<MarkerPointHolder>? = ArrayList()
    /**
     * A second list with the same points as markerList, so changing one list's membership leaves
     * the other as it was.
     */
    var wrapperList: ArrayList<MarkerPointWrapperModel>? = ArrayList()
    var wrapperArrayList: ArrayList<MarkerPointWrapperModel>?
        get() = wrapperList
        set(value) { wrapperList = value }

    var latLngHandler: LatLngHandler? = null
    /**
     * The default 9 is not listed in getLabelResId, so it falls to square metres, like any unknown
     * code.
     */
    var areaUnit = 9
    /**
     * The code passed to SphericalMeasure for conversion and for the unit symbol.
     */
    var distanceUnit = 9

    // ---- the saved measurement ----
    @JvmField
    var measureId: Long = System.currentTimeMillis()
    /**
     * Alias of measureId.
     */
    var savedId: Long
        get() = measureId
        set(value) { measureId = value }
    @JvmField
    var measureName: String? = null
    @JvmField
    var measureDescription: String? = null
    @JvmField
    var groupColor: String? = null
    /**
     * From the "time" extra, or the current date and time from PreferenceUtils when the extra is
     * absent.
     */
    var measureTime: String? = null
    var savedTime: String?
        get() = measureTime
        set(value) { measureTime = value }
    /**
     * Only the value "fromEdit" changes behaviour: the map type comes from the intent, the saved
     * points become editable, and the save is flagged as an edit.
     */
    var openedFrom: String? = null
    /** "area", "distance" or "poi". */
    @JvmField
    var measureType: String? = null
    /**
     * Alias of measureType, which onCreate derives from the extras and displayItem overwrites when
     * the save has a value.
     */
    var filterFlag: String?
        get() = measureType
        set(value) { measureType = value }
    /**
     * Set by openSaveDetails to the label string followed by a colon, and passed on as
     * "measuredUnit".
     */
    @JvmField
    var measuredLabel: String? = null
    /**
     * Both aliases read and write measuredLabel.
     */
    var measureLabel: String?
        get() = measuredLabel
        set(value) { measuredLabel = value }
    var measuredUnit: String?
        get() = measuredLabel
        set(value) { measuredLabel = value }
    /**
     * The displayed text of the measurement, copied from the panels by openSaveDetails and passed
     * on as "measurement".
     */
    @JvmField
    var measuredValue: String? = null
    /**
     * Both aliases read and write measuredValue.
     */
    var measureValue: String?
        get() = measuredValue
        set(value) { measuredValue = value }
    var measurement: String?
        get() = measuredValue
        set(value) { measuredValue = value }

    // ---- images attached to the measurement ----
    @JvmField
    var firstImageUri: Uri? = null
    @JvmField
    var secondImageUri: Uri? = null
    @JvmField
    var thirdImageUri: Uri? = null
    /**
     * Each imageUriN and imageNUri alias writes the same slot N.
     */
    var imageUri1: Uri?
        get() = firstImageUri
        set(value) { firstImageUri = value }
    var imageUri2: Uri?
        get() = secondImageUri
        set(value) { secondImageUri = value }
    var imageUri3: Uri?
        get() = thirdImageUri
        set(value) { thirdImageUri = value }
    var image1Uri: Uri?
        get() = firstImageUri
        set(value) { firstImageUri = value }
    var image2Uri: Uri?
        get() = secondImageUri
        set(value) { secondImageUri = value }
    var image3Uri: Uri?
        get() = thirdImageUri
        set(value) { thirdImageUri = value }
    /**
     * Captions of the three images, filled by displayItem.
     */
    @JvmField
    var firstImageDescription: String? = null
    @JvmField
    var secondImageDescription: String? = null
    @JvmField
    var thirdImageDescription: String? = null
    /**
     * imageDescriptionN and descriptionN are aliases of caption N.
     */
    var imageDescription1: String?
        get() = firstImageDescription
        set(value) { firstImageDescription = value }
    var imageDescription2: String?
        get() = secondImageDescription
        set(value) { secondImageDescription = value }
    var imageDescription3: String?
        get() = thirdImageDescription
        set(value) { thirdImageDescription = value }
    var description1: String?
        get() = firstImageDescription
        set(value) { firstImageDescription = value }
    var description2: String?
        get() = secondImageDescription
        set(value) { secondImageDescription = value }
    var description3: String?
        get() = thirdImageDescription
        set(value) { thirdImageDescription = value }
    /**
     * The three image views, read through the imageViewN getters.
     */
    @JvmField
    var firstImageView: ImageView? = null
    @JvmField
    var secondImageView: ImageView? = null
    @JvmField
    var thirdImageView: ImageView? = null
    val imageView1: ImageView?
        get() = firstImageView
    val imageView2: ImageView?
        get() = secondImageView
    val imageView3: ImageView?
        get() = thirdImageView
    /**
     * Read through addImageView.
     */
    @JvmField
    var addImageButton: View? = null
    val addImageView: View?
        get() = addImageButton
    var previewImageView: ImageView? = null
    var previewTextView: TextView? = null
    /** The map capture saved last (C_2 kind 12), shared by onShareImage. */
    var capturedImagePath: String? = null
    /**
     * Alias of capturedImagePath.
     */
    var imagePath: String?
        get() = capturedImagePath
        set(value) { capturedImagePath = value }

    // ---- location ----
    /** The last fix of the location service. */
    @JvmField
    var currentLocation: CurrentLocationModel? = null
    /**
     * Alias of currentLocation; updateAddress returns early while it is null.
     */
    var currentLocationModel: CurrentLocationModel?
        get() = currentLocation
        set(value) { currentLocation = value }
    /**
     * detailsModel reads and writes this same field.
     */
    var locationInfo: MapLatLongModel? = null
    var detailsModel: MapLatLongModel?
        get() = locationInfo
        set(value) { locationInfo = value }
    /**
     * Asked for together under request code 1000 by startTracking.
     */
    @JvmField
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * onDestroy stops the location service only while this is true, and a refused permission
     * clears it.
     */
    var isTracking = false
    var isLocationButtonClicked = false
    var shouldMoveCamera = true
    /**
     * Created and registered at most once, by refreshLocation, and unregistered in onDestroy.
     */
    private var locationReceiver: LocationReceiver? = null

    // ---- marker selection, dragging and drawing ----
    var selectedRootMarker: Marker? = null
    var selectedMarker: Marker?
        get() = selectedRootMarker
        set(value) { selectedRootMarker = value }
    /**
     * Carries a DragModel tag while a marker is selected; resetDragState clears the tag.
     */
    var draggableMarkerView: View? = null
    /**
     * The two insert handles beside a selected marker, hidden until selectMarker shows them.
     */
    var leftHandleImg: ImageView? = null
    var rightHandleImg: ImageView? = null
    /**
     * All these aliases map to the two handle images; the setters cast, so assigning a view that
     * is not an ImageView throws ClassCastException.
     */
    var markerActionStartIcon: View?
        get() = leftHandleImg
        set(value) { leftHandleImg = value as ImageView? }
    var markerActionEndIcon: View?
        get() = rightHandleImg
        set(value) { rightHandleImg = value as ImageView? }
    var firstImage: View?
        get() = leftHandleImg
        set(value) { leftHandleImg = value as ImageView? }
    var secondImage: View?
        get() = rightHandleImg
        set(value) { rightHandleImg = value as ImageView? }
    var firstOverlayImage: View?
        get() = leftHandleImg
        set(value) { leftHandleImg = value as ImageView? }
    var secondOverlayImage: View?
        get() = rightHandleImg
        set(value) { rightHandleImg = value as ImageView? }
    /**
     * An overlay image made by initViews.
     */
    var cursorImage: ImageView? = null
    /**
     * The pencil mark, made visible when a stroke ends.
     */
    @JvmField
    var pencilView: View? = null
    var pencilAnimated = false
    var isCursorAnimating = false
    /**
     * isDrawing and isDrawingLine are true only between a pencil ACTION_DOWN and its ACTION_UP or
     * ACTION_CANCEL.
     */
    var isDrawingLine = false
    @JvmField
    var isDrawing = false
    var isDragging = false
    /**
     * Set by selectMarker and cleared by resetDragState.
     */
    @JvmField
    var isEditing = false
    @JvmField
    var isBusy = false
    var isAnimated = false
    /**
     * applyPendingUpdate clears this and redraws.
     */
    var hasPendingUpdate = false
    var isMenuVisible = false
    /**
     * chooseUnitScreen sets exactly one of these two flags from filterFlag.
     */
    var isSpecifyArea = false
    var isSpecifyDistance = false

    // ---- views and dialogs the helpers use ----
    var accuracyImageView: ImageView? = null
    /**
     * initViews points this at binding.markerPanel.
     */
    var infoLayout: View? = null
    var infoPanel: View?
        get() = infoLayout
        set(value) { infoLayout = value }
    /**
     * Throws NullPointerException if read before initViews has set infoLayout.
     */
    val detailsView: View
        get() = infoLayout!!
    /**
     * Same rule: valid only after initViews has made imagesContainer.
     */
    val toolbarView: View
        get() = overlayView!!
    /** The view the legacy reset passes to resetAll. */
    val resetState: View?
        get() = resetButton
    /**
     * Another name for binding.
     */
    val adLayoutBinding: BetaMapBinding
        get() = binding
    /** The row of attached images. */
    @JvmField
    var imagesContainer: View? = null
    /**
     * Alias of imagesContainer.
     */
    val overlayView: View?
        get() = imagesContainer
    var detailsLayout: View? = null
    var detailsOverlay: View? = null
    var drawModeLayout: View? = null
    var clickTargetView: View? = null
    var resetButton: View? = null
    var savedIndicator: View? = null
    @JvmField
    var latitudeText: TextView? = null
    @JvmField
    var longitudeText: TextView? = null
    /**
     * initViews points these at the same TextViews as latitudeText and longitudeText, so the poi
     * aliases write the coordinate texts.
     */
    var latitudeTextView: TextView? = null
    var longitudeTextView: TextView? = null
    var poiCountText: TextView?
        get() = latitudeTextView
        set(value) { latitudeTextView = value }
    var poiTotalText: TextView?
        get() = longitudeTextView
        set(value) { longitudeTextView = value }
    var poiFirstView: TextView?
        get() = latitudeTextView
        set(value) { latitudeTextView = value }
    var poiSecondView: TextView?
        get() = longitudeTextView
        set(value) { longitudeTextView = value }
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * initViews gives this list to mapAdapter, so the adapter shows what is added here.
     */
    val addressList = ArrayList<MapModel>()
    val mapAdapter = PointListAdapter()
    /**
     * Made in onCreate with the "INTERSTITIAL_MAP" key and the application's ad manager.
     */
    var interstitialManager: InterstitialManager? = null
    var adActionHandler: AdActionHandler? = null
    lateinit var progressDialog: ProgressDialog
    var loadingDialog: ProgressDialog? = null
    /**
     * Built on the first import tap without a subscription, then reused.
     */
    @JvmField
    var watchAdDialog: Dialog? = null
    @JvmField
    var watchAdButton: TextView? = null
    var optionsDialog: Dialog? = null
    var selectionDialog: Dialog? = null
    var infoDialog: Dialog? = null
    var imagePreviewDialog: Dialog? = null
    var discardDialog: Dialog? = null
    var mapTypeDialog: Dialog? = null
    var satelliteDialog: Dialog? = null
    var measureDialog: Dialog? = null
    @JvmField
    var saveDialog: Dialog? = null
    /**
     * Built by AppOpenHolder kind 1 on first access and reused afterwards.
     */
    val markerDialog: Lazy<AlertDialog> = lazy { AppOpenHolder(this, 1).invoke() as AlertDialog }
    /**
     * Request code for the file picker, matched in onActivityResult.
     */
    val filePickerRequestCode = 1212

    /**
     * lateinit because registerForActivityResult has to run in onCreate, before the activity is
     * started.
     */
    lateinit var specifyAreaLauncher: ActivityResultLauncher<Intent>
    lateinit var specifyDistanceLauncher: ActivityResultLauncher<Intent>
    lateinit var imageLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any helper reads it.
        binding = AppOpenHolder(this, 0).invoke() as BetaMapBinding
        setContentView(binding.root)

        // MapListener modes 1, 2 and 0 receive the results of the launchers they are stored in.
        specifyAreaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MapListener(this, 1))
        specifyDistanceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MapListener(this, 2))
        imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MapListener(this, 0))

        measureTypeExtra = intent.getStringExtra("measuretype")
        measureWith = intent.getStringExtra("measurewith")
        openedFrom = intent.getStringExtra("from")
        // The time-based default id stays unless an "id" extra is present.
        if (intent.hasExtra("id")) {
            measureId = intent.getLongExtra("id", -1)
        }
        measureName = intent.getStringExtra("name")
        // With no "time" extra, the measurement is stamped with the current date and time.
        measureTime = intent.getStringExtra("time") ?: PreferenceUtils.getCurrentDateTime()
        // Only an edit takes the map type from the intent; otherwise the static mapType from
        // earlier in the process stays (satellite at first).
        if (openedFrom == "fromEdit") {
            mapType = intent.getIntExtra("mapType", GoogleMap.MAP_TYPE_SATELLITE)
        }
        // E.g. "Live" sets marker mode plus GPS measuring; a missing "measurewith" gives POI mode
        // for measuretype "Poi" and marker mode for any other type.
        when (measureWith) {
            "Pencil" -> isPencilMode = true
            "Hand" -> isMarkerMode = true
            "Live" -> { isMarkerMode = true; isGpsMeasuring = true }
            "poi" -> isPoiMode = true
            else -> if (measureTypeExtra == "Poi") isPoiMode = true else isMarkerMode = true
        }
        // POI is checked first, so POI mode wins even with measuretype "Distance"; e.g. "Hand"
        // with "Distance" gives "distance", and "Area" or no type gives "area".
        filterFlag = when {
            isPoiMode || measureTypeExtra == "Poi" -> "poi"
            measureTypeExtra == "Distance" -> "distance"
            else -> "area"
        }
        // Needs filterFlag, so it runs after filterFlag is set.
        chooseUnitScreen()
        // Both unit codes default to 9 when the settings hold none.
        areaUnit = PreferenceUtils.getIntValue(this, 9, "areaUnit")
        distanceUnit = PreferenceUtils.getIntValue(this, 9, "dis_per_unit")
        latLngHandler = LatLngHandler(MapActionHandler(this, 6))
        val adManager = (applicationContext as App).adManager
        // Shown later by the import path and the other ad points.
        interstitialManager = InterstitialManager(this, "INTERSTITIAL_MAP", adManager)

        // the ad, then initViews and initClickListeners
        AppOpenHolder(this, 3).invoke()

        // commitNow adds the fragment right away, so its view exists before getMapAsync, which
        // later calls onMapReady.
        val fragment = SupportMapFragment.newInstance()
        mapFragment = fragment
        supportFragmentManager.beginTransaction().replace(mapContainerId(), fragment).commitNow()
        fragment.getMapAsync(this)
    }

    // the frame the map fragment fills
    private fun mapContainerId(): Int {
        // A layout container with that id is used when it is a ViewGroup.
        val frame = findViewById<View>(R.id.fragmentShowAddLocation)
        if (frame is ViewGroup) return R.id.fragmentShowAddLocation
        // Otherwise a full-size frame is inserted at index 0, so it lies under the other children.
        val created = FrameLayout(this)
        // The generated id gives replace() a container it can find.
        created.id = View.generateViewId()
        (binding.root as ViewGroup).addView(created, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return created.id
    }

    /** The views the map's helpers move and show: the point handles, cursor, pencil and accuracy icon. */
    fun initViews() {
        // one frame over the map holds them, so they are placed by frame margins; it is what a
        // capture draws over the map's snapshot (fl_capture)
        val frame = FrameLayout(this)
        // The fl_capture id is given only when no view has it yet, so lookups by that id stay
        // unambiguous.
        if (findViewById<View>(R.id.fl_capture) == null) frame.id = R.id.fl_capture
        (binding.root as ViewGroup).addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Each call makes a new hidden ImageView in the overlay frame; the frame's layout params
        // place it.
        fun overlay(): ImageView = ImageView(this).also {
            it.visibility = View.GONE
            frame.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        // the views the helpers look up by id: the overlay shown when the camera settles, the
        // info button (details of the position) and the auto-zoom switch
        if (findViewById<View>(R.id.sku_btn_signIn) == null) overlay().id = R.id.sku_btn_signIn
        // Placeholders are made only when the layout lacks these ids, so the helpers' lookups and
        // the click listener below never get null.
        if (findViewById<View>(R.id.info_btn2) == null) overlay().id = R.id.info_btn2
        if (findViewById<View>(R.id.llAutoZoom) == null) overlay().id = R.id.llAutoZoom
        // Safe to look up without a check, since the guard above made the view if the layout had
        // none.
        findViewById<View>(R.id.info_btn2).setOnClickListener(BetaMapClickListener2(29, this))
        // Every later !! on these views depends on initViews having run first.
        draggableMarkerView = overlay()
        leftHandleImg = overlay()
        rightHandleImg = overlay()
        cursorImage = overlay()
        pencilView = overlay()
        accuracyImageView = overlay()
        // the row of attached images, hidden with the details when a measurement is deleted
        imagesContainer = overlay()
        // the info card (hidden until shown): while it is up, a fix doesn't move the map (LocationReceiver)
        infoLayout = binding.markerPanel
        // POI mode writes the last point's coordinates into these two texts.
        latitudeText = binding.contentLayout.latitudeValue
        longitudeText = binding.contentLayout.longitudeValue
        // The same views as above, reached through the poi aliases.
        latitudeTextView = latitudeText
        longitudeTextView = longitudeText
        // resetState hands this button to resetAll.
        resetButton = binding.measureLayout.btnClear
        mapAdapter.items = addressList
        // Runs last because it writes into the views set up above; with no points yet the values
        // come from an empty list.
        showValues()
    }

    fun initClickListeners() {
        // Undo removes the newest point only.
        binding.measureLayout.btnUndo.setOnClickListener { undoLastPoint() }
        // clearMap empties the shape, and resetDrawing then re-arms the pencil in pencil mode.
        binding.measureLayout.btnClear.setOnClickListener {
            clearMap()
            resetDrawing()
        }
        // Opens the save screen; nothing happens while there are no points.
        binding.measureLayout.btnDone.setOnClickListener { openSaveDetails() }
        // the layer button offers the map types (MyPickerCallback 11-14)
        val typeDialog = Dialog(this)
        typeDialog.setContentView(R.layout.dialog_map_type)
        typeDialog.findViewById<View>(R.id.mapTypeNormal).setOnClickListener(MyPickerCallback(this, 11))
        typeDialog.findViewById<View>(R.id.mapTypeSatellite).setOnClickListener(MyPickerCallback(this, 12))
        typeDialog.findViewById<View>(R.id.mapTypeHybrid).setOnClickListener(MyPickerCallback(this, 13))
        typeDialog.findViewById<View>(R.id.mapTypeTerrain).setOnClickListener(MyPickerCallback(this, 14))
        mapTypeDialog = typeDialog
        findViewById<View>(R.id.layerAddOns).setOnClickListener { typeDialog.show() }
        // the locate control: the map moves to the location service's first fix (BetaMapClickListener2 20)
        binding.oAreaLocationRgs.setOnClickListener(BetaMapClickListener2(20, this))
        // the unit label opens the units screen of the measure (BetaMapClickListener2 19)
        binding.contentBinding.skuTvUnitAreaCalculated.setOnClickListener(BetaMapClickListener2(19, this))
        // the menu (BetaMapClickListener2 28) and its items: coordinates, share, save, delete
        findViewById<View>(R.id.menuButton).setOnClickListener(BetaMapClickListener2(28, this))
        // Each menu item has its own BetaMapClickListener2 kind.
        findViewById<View>(R.id.menuInfo).setOnClickListener(BetaMapClickListener2(22, this))
        findViewById<View>(R.id.menuShare).setOnClickListener(BetaMapClickListener2(23, this))
        findViewById<View>(R.id.menuSave).setOnClickListener(BetaMapClickListener2(25, this))
        findViewById<View>(R.id.menuDelete).setOnClickListener(BetaMapClickListener2(27, this))
        // import a points file: the file picker after the ad (MapActionHandler mode 0); unpaid, a
        // rewarded ad first (BetaMapClickListener), whose reward resumes the import (handleReward)
        adActionHandler = object : AdActionHandler {
            // Both resume paths open the file picker.
            override fun resumeAction() = handleReward(this@BetaMapActivity)
            override fun resumeSavedAction() = handleReward(this@BetaMapActivity)
        }
        findViewById<View>(R.id.btnImportPoints).setOnClickListener {
            // A true "SUBSCRIPTION_DONE" flag skips the rewarded ad and goes straight to the
            // interstitial path.
            if (androidx.work.A_2.j(this).getBoolean("SUBSCRIPTION_DONE", false)) {
                // The interstitial is shown without its dialog; nothing happens while
                // interstitialManager is null.
                interstitialManager?.let { InterstitialManager.showAdDefaults(it, showDialog = false, callback = MapActionHandler(this, 0)) }
            } else {
                // The watch-ad dialog is built on first use and cached in watchAdDialog.
                val dialog = watchAdDialog ?: Dialog(this).also { d ->
                    d.setContentView(R.layout.dialog_watch_ad_map)
                    watchAdButton = d.findViewById(R.id.watch_ad)
                    // The watch button uses BetaMapClickListener kind 1 and the close icon kind 0.
                    watchAdButton!!.setOnClickListener(BetaMapClickListener(this, 1))
                    d.findViewById<View>(R.id.cancel_watch_ad_dialog_iv).setOnClickListener(BetaMapClickListener(this, 0))
                    watchAdDialog = d
                }
                dialog.show()
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Applies the static mapType chosen earlier, or set from the intent in onCreate.
        map.mapType = mapType
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        // The camera-idle callback is MapListener mode 4.
        map.setOnCameraIdleListener(MapListener(this, 4))
        // This activity keeps the points in step with dragged markers.
        map.setOnMarkerDragListener(this)
        findViewById<View>(R.id.btnZoomIn).setOnClickListener(ZoomClickListener(this, map, 0))
        findViewById<View>(R.id.btnZoomOut).setOnClickListener(ZoomClickListener(this, map, 1))
        // -1 means no saved measurement was passed.
        val savedId = intent.getLongExtra("id", -1)
        // View-only path: C_2 kind 11 shows the save, and the camera fits the points 500 ms later;
        // it returns before any tap or marker listener is set up.
        if (savedId != -1L && openedFrom != "fromEdit") {
            // a saved measurement is shown, not edited
            C_2(11, this, intent).run()
            Handler(Looper.getMainLooper()).postDelayed(BetaMapRunnable(this, 0), 500)
            return
        }
        // Edit path: the stored JSON is drawn first, because displayItem can change the mode flags
        // checked below, and BetaMapRunnable kind 1 runs 500 ms later.
        if (savedId != -1L) {
            displayItem(PreferenceUtils.getItemById(applicationContext, savedId.toString()))
            Handler(Looper.getMainLooper()).postDelayed(BetaMapRunnable(this, 1), 500)
        }
        // Pencil mode takes raw touches on the map view instead of tap listeners.
        if (isPencilMode) {
            startPencilDrawing()
        } else {
            setupMapClickListener()
            setupMarkerClickListener()
        }
        // Live mode starts the permission and settings chain for GPS points.
        if (isGpsMeasuring) {
            startTracking()
        }
    }

    fun setupMapClickListener() {
        // Does nothing before the map is ready, though the flag is still set.
        googleMap?.setOnMapClickListener(MapListener(this, 3))
        isMapClickEnabled = true
    }

    fun setupMarkerClickListener() {
        // The same MapListener mode 3 also handles marker taps.
        googleMap?.setOnMarkerClickListener(MapListener(this, 3))
        isMarkerClickEnabled = true
    }

    // ---- points ----

    /** A new point at latLng: a draggable marker in Hand mode, the one point in POI mode. */
    fun addMarker(latLng: LatLng, creationTime: Long) {
        // Before onMapReady there is no map, and the tap is dropped.
        val map = googleMap ?: return
        // A null list is replaced by a new one, which is stored back.
        val points = markerPoints ?: ArrayList<MarkerPointWrapperModel?>().also { markerPoints = it }
        // POI keeps one point: the old markers leave the map and the list before the new one is
        // added.
        if (isPoiMode) {
            for (p in points) p?.marker?.remove()
            points.clear()
        }
        // New markers stay fixed until selectMarker makes one draggable.
        val marker = map.addMarker(MarkerOptions().position(latLng).draggable(false))
        // selectMarker needs this DragModel tag and ignores markers without one.
        marker.tag = DragModel(creationTime, false)
        val point = MarkerPointWrapperModel(latLng, marker, true)
        point.creationTime = creationTime
        // The index at insertion, as a double; e.g. the third point gets 2.0.
        point.sequenceId = points.size.toDouble()
        points.add(point)
    }

    /** Inserts a point at index (from the handles beside a selected marker). */
    fun showMarker(position: LatLng, timestamp: Long, distance: Double, index: Int) {
        val map = googleMap ?: return
        // The insert is dropped if the map or the list is missing.
        val points = markerPoints ?: return
        val marker = map.addMarker(MarkerOptions().position(position))
        marker.tag = DragModel(timestamp, false)
        val point = MarkerPointWrapperModel(position, marker, true)
        point.creationTime = timestamp
        // The index is clamped: with 3 points, 5 becomes 3 (an append) and -1 becomes 0.
        points.add(index.coerceIn(0, points.size), point)
        updateMarkers(points)
    }

    /** A GPS fix as a new point. */
    fun addPoint(latLng: LatLng, creationTime: Long) {
        // addMarker doesn't redraw, so the shape is updated here.
        addMarker(latLng, creationTime)
        updateMarkers(markerPoints)
    }

    private fun undoLastPoint() {
        val points = markerPoints ?: return
        if (points.isEmpty()) return
        // removeAt returns the removed point, whose marker (if any) comes off the map; pencil
        // points have no marker.
        points.removeAt(points.size - 1)?.marker?.remove()
        // The handles may point at the removed neighbour, so the selection is dropped.
        resetDragState()
        updateMarkers(points)
    }

    fun refreshMarkers() {
        // Redraws the current points.
        updateMarkers(markerPoints)
    }

    /** Redraws from list (which becomes the measured points). */
    fun refreshMarkers(list: ArrayList<MarkerPointWrapperModel>?) {
        // Copies the list so later changes to the argument don't touch markerPoints; null becomes
        // an empty list.
        markerPoints = ArrayList<MarkerPointWrapperModel?>(list ?: ArrayList())
        updateMarkers(markerPoints)
    }

    /** Redraws the shape of points and shows what it measures. */
    fun updateMarkers(points: ArrayList<MarkerPointWrapperModel?>?) {
        // Without a map, the lists and values still update, but nothing is drawn.
        val map = googleMap
        val list = points ?: ArrayList()
        // Adopts a different list object as markerPoints; a null argument becomes a new empty
        // list.
        if (points !== markerPoints) markerPoints = list
        val copy = ArrayList<MarkerPointWrapperModel>()
        // Null entries are dropped from the copies but stay in markerPoints.
        for (p in list) if (p != null) copy.add(p)
        markerList = copy
        wrapperList = ArrayList(copy)
        // One holder per non-null point, in the same order, carrying its wrapper, marker flag and
        // creation time.
        val holders = ArrayList<MarkerPointHolder>()
        for (p in copy) holders.add(MarkerPointHolder().also { it.wrapper = p; it.markerObj = p.isMarkerObj; it.creationTime = p.creationTime })
        isEarth = holders
        // Positions are read from the full list, which skips nulls the same way.
        val latLngs = getLatLngs(list)
        // Both old shapes are removed first, so redraws never stack.
        polygon?.remove()
        polyline?.remove()
        polygon = null
        polyline = null
        // A single point draws no shape.
        if (map != null && latLngs.size > 1) {
            // An area needs three points for a polygon; e.g. two points in area mode draw a line,
            // and five in distance mode draw a line too.
            if (filterFlag == "area" && latLngs.size > 2) {
                // the area colour the settings store, read as SettingActivity reads it
                val areaColor = PreferenceUtils.getInt(this, ContextCompat.getColor(this, R.color.valueChart16), "selectedColor")
                // Fill alpha 0x55 is 85 of 255, about a third opaque, in the stroke's colour.
                polygon = map.addPolygon(
                    PolygonOptions().addAll(latLngs).strokeColor(areaColor).fillColor(androidx.core.graphics.ColorUtils.setAlphaComponent(areaColor, 0x55)).strokeWidth(4f)
                )
            } else {
                polyline = map.addPolyline(PolylineOptions().addAll(latLngs).color(Color.WHITE).width(4f))
            }
        }
        // Values are recomputed from markerPoints after each redraw.
        showValues()
    }

    fun toLatLngList(points: List<MarkerPointWrapperModel?>?): ArrayList<LatLng> = getLatLngs(points)

    fun getLatLngs(points: List<MarkerPointWrapperModel?>?): ArrayList<LatLng> {
        val out = ArrayList<LatLng>()
        if (points == null) return out
        for (p in points) {
            if (p == null) continue
            // Points flagged isMarkerObj that still have a marker use currentLatLng, all others
            // their stored latLng; points without a position are skipped.
            val ll = if (p.isMarkerObj && p.marker != null) p.currentLatLng else p.latLng
            if (ll != null) out.add(ll)
        }
        return out
    }

    /** Length in metres along the points, in their order. */
    fun calculateAbsoluteDistance(points: List<MarkerPointWrapperModel?>?): Double =
        SphericalMeasure.length(getLatLngs(points))

    /** Area in square metres of the polygon of the points. */
    fun calculateArea(points: List<MarkerPointWrapperModel?>?): Double =
        SphericalMeasure.area(getLatLngs(points))

    /**
     * E.g. code 12 gives hectares; 9 or any code not listed gives square metres.
     */
    fun getLabelResId(): Int = when (areaUnit) {
        10 -> R.string.unit_area_km2
        11 -> R.string.unit_area_acre
        12 -> R.string.unit_area_ha
        13 -> R.string.unit_area_mile2
        14 -> R.string.unit_area_yd2
        15 -> R.string.unit_area_ft2
        20 -> R.string.unit_area_lk2
        36 -> R.string.unit_area_dm2
        37 -> R.string.unit_area_dam2
        else -> R.string.unit_area_m2
    }

    /** The unit button's word: the area unit on area maps, else the distance unit. */
    fun unitLabel(): String = if (filterFlag == "area") getString(getLabelResId()) else SphericalMeasure.distanceUnitSymbol(distanceUnit)

    /** Shows the area in the unit just chosen. */
    fun setSelectedAreaType() {
        // Just recomputes and redraws the values.
        showValues()
    }

    /** Shows metres of distance in the distance unit. */
    fun showDistanceValue(metres: Double) {
        // The same text goes to all three panels.
        val text = formatDistance(metres)
        binding.infoLayout.distanceValueText.text = text
        binding.measureLayout.distanceText.text = text
        binding.content.distanceValue.text = text
    }

    /**
     * Locale.US keeps "." as the decimal mark on any device; e.g. a converted value of 3.14159
     * becomes "3.14" followed by the unit symbol.
     */
    private fun formatDistance(metres: Double): String =
        String.format(Locale.US, "%.2f %s", SphericalMeasure.toDistanceUnit(metres, distanceUnit), SphericalMeasure.distanceUnitSymbol(distanceUnit))

    /**
     * Converts with areaUnit and labels with the string getLabelResId picks, so the number and the
     * word use the same code.
     */
    private fun formatArea(squareMetres: Double): String =
        String.format(Locale.US, "%.2f %s", SphericalMeasure.toAreaUnit(squareMetres, areaUnit), getString(getLabelResId()))

    // the measured values in every place the screen and its savers read them
    private fun showValues() {
        val points = markerPoints
        val area = filterFlag == "area"
        val poi = filterFlag == "poi"
        binding.contentBinding.skuTvUnitAreaCalculated.text = unitLabel()
        // Exactly one of the three containers is visible: area, distance (neither area nor poi) or
        // poi.
        binding.infoLayout.areaContainer.visibility = if (area) View.VISIBLE else View.GONE
        binding.infoLayout.distanceContainer.visibility = if (!area && !poi) View.VISIBLE else View.GONE
        binding.infoLayout.poiContainer.visibility = if (poi) View.VISIBLE else View.GONE
        // The measure and content panels copy the info panel's visibility.
        binding.measureLayout.areaLayout.visibility = binding.infoLayout.areaContainer.visibility
        binding.measureLayout.distanceLayout.visibility = binding.infoLayout.distanceContainer.visibility
        binding.measureLayout.poiLayout.visibility = binding.infoLayout.poiContainer.visibility
        binding.content.areaRow.visibility = binding.infoLayout.areaContainer.visibility
        binding.content.distanceRow.visibility = binding.infoLayout.distanceContainer.visibility
        binding.content.poiRow.visibility = binding.infoLayout.poiContainer.visibility
        // An area also shows its perimeter through the distance texts.
        if (area) {
            val text = formatArea(calculateArea(points))
            binding.infoLayout.areaValueText.text = text
            binding.measureLayout.areaText.text = text
            binding.content.areaValue.text = text
            showDistanceValue(SphericalMeasure.perimeter(getLatLngs(points)))
        } else if (!poi) {
            // A distance is the length along the points in their order.
            showDistanceValue(calculateAbsoluteDistance(points))
        } else {
            // POI shows the last point; with no points the previous texts stay.
            val last = getLatLngs(points).lastOrNull()
            if (last != null) {
                latitudeText?.text = "" + last.latitude
                longitudeText?.text = "" + last.longitude
            }
        }
    }

    // ---- selection and dragging ----

    fun selectMarker(marker: Marker) {
        // Markers without a DragModel tag are ignored.
        val tag = marker.tag as DragModel? ?: return
        selectedRootMarker = marker
        marker.isDraggable = true
        // Requires initViews to have made draggableMarkerView.
        draggableMarkerView!!.tag = DragModel(tag.creationTime, true)
        isEditing = true
        val points = markerPoints ?: return
        val index = indexOfMarker(marker, points)
        // A marker that is not in the list is made draggable but gets no handles.
        if (index < 0) return
        val here = marker.position
        // The left handle appears only when a point comes before this one.
        if (index > 0) {
            val before = points[index - 1]!!.currentLatLng
            // A plain average of the coordinates, e.g. (10, 20) and (12, 24) give (11, 22).
            val mid = LatLng((before.latitude + here.latitude) / 2, (before.longitude + here.longitude) / 2)
            // The handle gets the midpoint, half the spherical distance, and this index, for an
            // insert through showMarker.
            leftHandleImg!!.setOnClickListener(MapMarkerClickListener(this, mid, System.currentTimeMillis(), SphericalMeasure.distanceBetween(before, here) / 2, index, 0))
            leftHandleImg!!.visibility = View.VISIBLE
        }
        // The right handle appears only when a point follows this one.
        if (index < points.size - 1) {
            val after = points[index + 1]!!.currentLatLng
            val mid = LatLng((after.latitude + here.latitude) / 2, (after.longitude + here.longitude) / 2)
            rightHandleImg!!.setOnClickListener(MapMarkerClickListener(this, mid, System.currentTimeMillis(), SphericalMeasure.distanceBetween(after, here) / 2, index, 1))
            rightHandleImg!!.visibility = View.VISIBLE
        }
    }

    /**
     * Undoes selectMarker and stops any drag state.
     */
    fun resetDragState() {
        selectedRootMarker?.isDraggable = false
        selectedRootMarker = null
        draggableMarkerView?.tag = null
        leftHandleImg?.visibility = View.GONE
        rightHandleImg?.visibility = View.GONE
        isEditing = false
        isDragging = false
    }

    /**
     * Same as resetDragState.
     */
    fun resetState() {
        resetDragState()
    }

    /**
     * Same as resetDragState.
     */
    fun stopEditing() {
        resetDragState()
    }

    override fun onMarkerDragStart(marker: Marker) {
        // Cleared in onMarkerDragEnd and resetDragState.
        isDragging = true
    }

    override fun onMarkerDrag(marker: Marker) {
        // Redraws on every drag step, so the shape and values follow the finger.
        updateMarkers(markerPoints)
    }

    /**
     * On release, the point takes the marker's final position.
     */
    override fun onMarkerDragEnd(marker: Marker) {
        isDragging = false
        // the point takes the marker's new position, which the save stores
        val points = markerPoints ?: return
        // An index of -1 makes getOrNull return null, so nothing is replaced.
        val index = indexOfMarker(marker, points)
        val old = points.getOrNull(index)
        // The new wrapper keeps the old creation time and sequence id.
        if (old != null) points[index] = MarkerPointWrapperModel(marker.position, marker, true).also {
            it.creationTime = old.creationTime
            it.sequenceId = old.sequenceId
        }
        updateMarkers(markerPoints)
    }

    // ---- pencil ----

    /** A finger drawn over the map adds the points it passes, as one line or ring. */
    fun startPencilDrawing() {
        // Without the fragment's view there is nothing to draw on.
        val view = mapFragment?.view ?: return
        isDrawing = false
        // Returning true swallows the touch, so the map doesn't pan while drawing; before the map
        // is ready the listener returns false and the map gets the touch.
        view.setOnTouchListener { _, event ->
            val map = googleMap ?: return@setOnTouchListener false
            // Turns the touch's screen position into a map coordinate.
            val point = map.projection.fromScreenLocation(android.graphics.Point(event.x.toInt(), event.y.toInt()))
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A stroke starts on ACTION_DOWN with its first point.
                    isDrawing = true
                    isDrawingLine = true
                    addPencilPoint(point)
                }
                // Move events add points only inside a stroke.
                MotionEvent.ACTION_MOVE -> if (isDrawing) addPencilPoint(point)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isDrawing = false
                    isDrawingLine = false
                    // The listener is removed after one stroke, so the map pans again;
                    // resetDrawing installs it again.
                    view.setOnTouchListener(null)
                    // the pencil mark moves to the end of the stroke once the map has settled
                    pencilView?.visibility = View.VISIBLE
                    // zoomBy(0f) leaves the camera where it is; it is used to get the finish
                    // callback.
                    map.animateCamera(CameraUpdateFactory.zoomBy(0f), PencilAnimationCallback2(this))
                }
            }
            // Every event is consumed while the listener is installed.
            true
        }
    }

    private fun addPencilPoint(latLng: LatLng) {
        // Pencil points have no marker and isMarkerObj false, so getLatLngs reads their stored
        // position.
        val points = markerPoints ?: ArrayList<MarkerPointWrapperModel?>().also { markerPoints = it }
        val point = MarkerPointWrapperModel(latLng, null, false)
        point.creationTime = System.currentTimeMillis()
        point.sequenceId = points.size.toDouble()
        points.add(point)
        // Each touch sample redraws the shape.
        updateMarkers(points)
    }

    // ---- clearing ----

    fun clearMap() {
        // Markers leave the map before the list is replaced by a new one.
        markerPoints?.forEach { it?.marker?.remove() }
        markerPoints = ArrayList()
        poiMarker?.remove()
        poiMarker = null
        resetDragState()
        // Redraws the empty state and zeroes the values.
        updateMarkers(markerPoints)
    }

    fun resetDrawing() {
        isDrawing = false
        isDrawingLine = false
        // Only pencil mode needs its touch listener installed again.
        if (isPencilMode) startPencilDrawing()
    }

    fun resetMapState() {
        // Only clears the flags; the listeners stay as installed.
        isMapClickEnabled = false
        isMarkerClickEnabled = false
        resetDragState()
    }

    fun resetMeasureViews() {
        // Hides the details, then shows the values again.
        detailsLayout?.visibility = View.GONE
        detailsOverlay?.visibility = View.GONE
        showValues()
    }

    fun refreshMap() {
        refreshMeasurements()
    }

    /** Clears the measurement (the reset button's job). */
    fun resetAll(view: View?) {
        // The view is not used.
        clearMap()
        resetDrawing()
    }

    fun refreshMeasurements() {
        updateMarkers(markerPoints)
    }

    fun refreshMeasures() {
        updateMarkers(markerPoints)
    }

    /** Reads the units again, as the settings dialog left them. */
    fun applySettings() {
        // Same keys and default as onCreate.
        areaUnit = PreferenceUtils.getIntValue(this, 9, "areaUnit")
        distanceUnit = PreferenceUtils.getIntValue(this, 9, "dis_per_unit")
        // Only the label changes; the values keep the old unit until the next redraw.
        binding.contentBinding.skuTvUnitAreaCalculated.text = unitLabel()
    }

    fun showOverlay(overlay: View?) {
        // A null or empty point list hides the overlay.
        overlay?.visibility = if (markerPoints.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun applyPendingUpdate() {
        // Clears the flag, then redraws.
        hasPendingUpdate = false
        updateMarkers(markerPoints)
    }

    fun onDialogConfirmed() {
        // Same as the clear button.
        clearMap()
        resetDrawing()
    }

    fun changeMapType(type: Int) {
        // Changes only the map; the static mapType stays as it was.
        googleMap?.mapType = type
    }

    // ---- a saved measurement ----

    /** Shows the saved measurement held in json (a MeasureWrapModel). */
    fun showMeasure(json: String?) {
        // Same as displayItem.
        displayItem(json)
    }

    /**
     * The unit button opens the units of what is measured (MapActionHandler mode 5): area units on
     * an area map, distance units on a distance or POI map, whose unit button reads the distance unit.
     */
    private fun chooseUnitScreen() {
        // Distance and POI maps both open the distance units.
        isSpecifyArea = filterFlag == "area"
        isSpecifyDistance = !isSpecifyArea
    }

    fun displayItem(json: String?) {
        // A null or empty string leaves the screen as it is.
        if (TextUtils.isEmpty(json)) return
        // A parse that yields null also leaves the screen as it is.
        val model: MeasureWrapModel = JsonSerializer().fromJson(json, MeasureWrapModelType().type) ?: return
        measureId = model.id
        measureName = model.name
        measureDescription = model.discription
        groupColor = model.groupColor
        measureTime = model.time
        // A save without a filterFlag keeps the current one.
        filterFlag = model.filterFlag ?: filterFlag
        chooseUnitScreen()
        // Sets the static type too, so it carries over to the next map and to the save.
        mapType = model.mapType
        googleMap?.mapType = mapType
        // "pencil" and "poi" pick those modes; "marker", null and anything else give marker mode,
        // matching what openSaveDetails writes.
        when (model.drawMethod) {
            "pencil" -> { isPencilMode = true; isMarkerMode = false; isPoiMode = false }
            "poi" -> { isPencilMode = false; isMarkerMode = false; isPoiMode = true }
            else -> { isPencilMode = false; isMarkerMode = true; isPoiMode = false }
        }
        // Images are replaced only where the save has them.
        model.image1?.let { imageUri1 = Uri.parse(it) }
        model.image2?.let { imageUri2 = Uri.parse(it) }
        model.image3?.let { imageUri3 = Uri.parse(it) }
        imageDescription1 = model.imgDiscription1
        imageDescription2 = model.imgDiscription2
        imageDescription3 = model.imgDiscription3
        val map = googleMap
        val points = ArrayList<MarkerPointWrapperModel?>()
        // A null list gives no points, and saved points without a position are skipped.
        for (saved in model.wrapperArrayList ?: ArrayList()) {
            val ll = saved.latLng ?: continue
            // Pencil points, or any point when the map isn't ready, get no marker.
            val marker = if (map != null && !isPencilMode) map.addMarker(MarkerOptions().position(ll)).also {
                it.tag = DragModel(saved.creationTime, false)
            } else null
            // isMarkerObj is true only when a marker was actually made.
            val point = MarkerPointWrapperModel(ll, marker, marker != null)
            point.creationTime = saved.creationTime
            point.sequenceId = saved.sequenceId
            points.add(point)
        }
        // Replaces markerPoints and draws the shape.
        updateMarkers(points)
    }

    /** The points and values go to SaveActivityNew, which names and stores the measurement. */
    private fun openSaveDetails() {
        // The null-free copy from the last redraw; with no points nothing opens.
        val points = markerList
        if (points.isNullOrEmpty()) return
        // The save screen reads the points from preferences under "arrayMarker".
        PreferenceUtils.putValue(applicationContext, "arrayMarker", JsonSerializer().toJson(points))
        val area = filterFlag == "area"
        // The label is the area, distance or POI string plus ":".
        measuredLabel = getString(if (area) R.string.lbl_area else if (filterFlag == "distance") R.string.lbl_distance else R.string.txt_poi_alert) + ":"
        // Values are taken from the displayed text, unit included, e.g. "10.5/20.25" for a POI.
        measuredValue = if (area) binding.infoLayout.areaValueText.text.toString()
        else if (filterFlag == "distance") binding.infoLayout.distanceValueText.text.toString()
        else "" + latitudeText?.text + "/" + longitudeText?.text
        val intent = Intent(this, SaveActivityNew::class.java)
        intent.putExtra("edit", openedFrom == "fromEdit")
        intent.putExtra("id", measureId)
        intent.putExtra("measuredUnit", measuredLabel)
        intent.putExtra("measurement", measuredValue)
        intent.putExtra("time", measureTime)
        intent.putExtra("filterFlag", filterFlag)
        intent.putExtra("mapType", mapType)
        // These words match displayItem's parsing when the save is opened again.
        intent.putExtra("drawMethod", if (isPencilMode) "pencil" else if (isMarkerMode) "marker" else "poi")
        // A RESULT_OK under request code 31 finishes this screen in onActivityResult.
        startActivityForResult(intent, 31)
    }

    /** Captures the map; MapListener stores the points and offers the share dialog. */
    fun saveMeasure(view: View?) {
        // The snapshot is taken asynchronously; nothing happens without a map.
        googleMap?.snapshot(MapListener(this, 5))
    }

    fun openGallery() {
        // The picked image goes to MapListener mode 0 through imageLauncher.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        imageLauncher.launch(intent)
    }

    /** Writes json into name under the app's files and gives the path. */
    fun saveDataFile(json: String, name: String): String {
        // The app's external files dir, or internal storage when that dir is unavailable
        // (getExternalFilesDir returns null).
        val dir = File(getExternalFilesDir(null) ?: filesDir, "Data")
        // An existing folder is fine; mkdirs just returns false.
        dir.mkdirs()
        val file = File(dir, name)
        // Overwrites a file with the same name.
        file.writeText(json)
        return file.absolutePath
    }

    /**
     * Same as saveDataFile.
     */
    fun saveTextFile(json: String, name: String): String = saveDataFile(json, name)

    /**
     * Same as saveDataFile.
     */
    fun saveJsonFile(json: String, name: String): String = saveDataFile(json, name)

    /** Shares the points as a JSON data file. */
    fun exportPoints(points: List<MarkerPointWrapperModel?>?) {
        // Only the coordinates are written, not the creation times; the name carries a timestamp
        // so exports don't overwrite each other.
        val file = File(saveDataFile(JsonSerializer().toJson(getLatLngs(points)), "DATA_" + PreferenceUtils.getTimestamp() + "_Area_Calculator.txt"))
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/octet-stream"
        // FileProvider resolves only an authority that a provider declares as
        // "$packageName.provider".
        intent.putExtra(Intent.EXTRA_STREAM, androidx.core.content.FileProvider.getUriForFile(this, "$packageName.provider", file))
        startActivity(intent)
    }

    /** Draws the points of a data file as the share writes it (a JSON list of LatLng). */
    private fun importPoints(path: String?) {
        // A null path, or a path that is not a file, leaves the map as it is.
        if (path == null || !File(path).isFile) return
        val latLngs: List<LatLng> = try {
            // The anonymous TypeToken keeps the generic list type for Gson; a parse error is
            // printed and the current points stay.
            JsonSerializer().fromJson<List<LatLng>?>(File(path).readText(), object : com.google.gson.reflect.TypeToken<List<LatLng>>() {}.type) ?: return
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Clears only after a good parse, so a bad file doesn't wipe the shape.
        clearMap()
        for (ll in latLngs) {
            // Pencil mode imports pencil points and the other modes markers; in POI mode addMarker
            // keeps only the last point.
            if (isPencilMode) {
                addPencilPoint(ll)
            } else {
                addMarker(ll, System.currentTimeMillis())
            }
        }
        // addMarker doesn't redraw, so the shape is drawn once at the end.
        updateMarkers(markerPoints)
        // Fits the camera to the imported points.
        handleDelayedTask(this)
    }

    // ---- location ----

    /** Live measuring: GPS fixes become points (LocationReceiver). */
    fun startTracking() {
        isTracking = true
        isLocationButtonClicked = true
        shouldMoveCamera = true
        // Only fine location is checked; the answer arrives in onRequestPermissionsResult under
        // code 1000.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(this, locationPermissions, 1000)
            return
        }
        // With the permission held, the device's location settings come next.
        checkLocationSettings()
    }

    private fun checkLocationSettings() {
        // The client is connected for this one check.
        val client = GoogleApiClient.Builder(this).addApi(LocationServices.API).build()
        client.connect()
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
            .setAlwaysShow(true)
            .build()
        // setAlwaysShow asks for high accuracy; the callback disconnects the client and hands the
        // result to LocationSettingsCallback kind 0.
        LocationServices.SettingsApi.checkLocationSettings(client, request).setResultCallback { result ->
            client.disconnect()
            LocationSettingsCallback(this, 0).onResult(result)
        }
    }

    fun enableLocation() {
        // setMyLocationEnabled throws SecurityException without the permission, hence the check;
        // without a map nothing happens.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap?.isMyLocationEnabled = true
        }
    }

    /** Starts the location service and listens to its fixes. */
    fun refreshLocation() {
        // The receiver is registered only once, however often this runs.
        if (locationReceiver == null) {
            val receiver = LocationReceiver(this)
            locationReceiver = receiver
            BroadcastRegistry.getInstance(this).registerReceiver(receiver, IntentFilter("com.current.location.myapp.broadcast"))
        }
        // Starting an already running service just delivers the start again.
        startService(Intent(this, LocationListenerService::class.java))
    }

    /** Resolves the details of the fix in currentLocationModel (address, DMS, UTM, …). */
    suspend fun updateAddress(context: Context, latLong: String) {
        // Without a fix there is nothing to resolve.
        currentLocationModel ?: return
        try {
            // Exceptions are printed, not passed on.
            LocationInfoCoroutine(context.applicationContext, this, latLong)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            // An empty result (a cancelled request) counts as a refusal.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocationSettings()
            } else {
                // refused: nothing tracks, so the locate control's next tap asks again
                isTracking = false
                // The two buttons use LocationPermissionClickListener kinds 0 and 1.
                AlertDialog.Builder(this)
                    .setMessage(R.string.txt_unlock_map_message)
                    .setPositiveButton(android.R.string.ok, LocationPermissionClickListener(this, 0))
                    .setNegativeButton(android.R.string.cancel, LocationPermissionClickListener(this, 1))
                    .show()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK under code 1000 turns on the blue dot and starts the location service.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            enableLocation()
            refreshLocation()
        } else if (requestCode == 31 && resultCode == RESULT_OK) {
            finish()
        } else if (requestCode == filePickerRequestCode && resultCode == RESULT_OK) {
            importPoints(data?.getStringExtra("file_path"))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only a launch from the shortcut changes Back.
        if (keyCode == KeyEvent.KEYCODE_BACK && intent.getBooleanExtra("fromShortcut", false)) {
            // opened from the launcher shortcut: back leads to the home screen, not out of the app
            val returnIntent = Intent(this, NewMainActivity::class.java)
            // The home screen starts in a new, cleared task as its only activity.
            returnIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(returnIntent)
            finish()
            return true
        }
        // Other keys, and Back otherwise, behave as usual.
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Stops the broadcasts before the activity goes away.
        locationReceiver?.let { BroadcastRegistry.getInstance(this).unregisterReceiver(it) }
        locationReceiver = null
        // The service runs only after tracking started, so it is stopped only then.
        if (isTracking) {
            stopService(Intent(this, LocationListenerService::class.java))
        }
        super.onDestroy()
    }
}
