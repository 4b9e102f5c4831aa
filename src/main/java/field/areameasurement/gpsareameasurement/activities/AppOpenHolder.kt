/*
 * Builds the pieces a map-measuring screen asks for lazily, choosing the job by an integer code.
 * Code 0 inflates the screen layout and gathers its views into a binding, and code 1 prepares an
 * exit-confirmation dialog. Code 2 deletes the selected hand-placed marker or opens the marker
 * dialog. Any other code requests a collapsible native ad, may open a web page named in stored
 * preferences, and then initialises the activity's views and click listeners. Every branch reads
 * from or writes to the BetaMapActivity it was given.
 */
package field.areameasurement.gpsareameasurement.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import field.areameasurement.gpsareameasurement.utils.GlowView
import ads.AdPosition
import ads.AdType
import databinding.BetaMapBinding
import databinding.MeasureAreaAddOnsBinding
import notification.WebViewActivity
import app.ui.ViewHelper

/**
 * Implements Function0, so an instance can be passed wherever a no-argument Kotlin function is
 * expected. The activity and the kind code are fixed at construction, and each call to invoke
 * repeats the chosen job.
 */
class AppOpenHolder(
    val activity: BetaMapActivity,
    val kind: Int
) : Function0<Any?> {

    // Looks up a required child view; a missing one fails with its resource name
    private inline fun <reified T : View> View.need(id: Int): T =
        com.bumptech.glide.d_2.S(id, this) as T?
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

    /**
     * The result type differs by branch, so callers must cast it. Kind 0 returns a BetaMapBinding,
     * kind 1 an unshown AlertDialog, and kind 2 and all other values return Unit.
     */
    override fun invoke(): Any? {
        // Shared Unit result returned by the kind-2 branch and the fallback branch.
        val unit = Unit
        val mapActivity = activity
        // Only 0, 1 and 2 have their own branch; every other value, negative ones included, falls
        // through to else.
        return when (kind) {
            0 -> {
                // Inflated with no parent and without attaching, so the caller decides where the
                // tree goes, typically by passing the binding's root to setContentView.
                val rootView = mapActivity.layoutInflater.inflate(R.layout.activity_beta_map, null, false)
                // Each need call throws if the id is absent, so this branch fails at inflation
                // time whenever the layout and these lookups disagree.
                val collapsableAdContainer = rootView.need<FrameLayout>(R.id.collapsableAdContainer)
                val measureAreaAddOns = rootView.need<View>(R.id.measureAreaAddOns)
                // The add-ons include must have a ConstraintLayout as its root; the cast fails
                // otherwise. The same object is passed twice to the binding constructor below.
                val measureAreaAddOnsRoot = measureAreaAddOns as ConstraintLayout
                // From here until the add-ons binding is built, lookups search only the add-ons
                // subtree, not the whole screen.
                val measureNav = measureAreaAddOns.need<TextView>(R.id.measureNav)
                val measureNavHide = measureAreaAddOns.need<AppCompatImageView>(R.id.measureNavHide)
                val addOnBtn = measureAreaAddOns.need<ImageView>(R.id.addOnBtn)
                val cameraBtn = measureAreaAddOns.need<ImageView>(R.id.cameraBtn)
                val exitAreaConstraint = measureAreaAddOns.need<TextView>(R.id.exitAreaConstraint)
                val walkBtn = measureAreaAddOns.need<ImageView>(R.id.walkBtn)
                val saveAreaContainer = measureAreaAddOns.need<ConstraintLayout>(R.id.saveAreaContainer)
                val addMarkerAddOns = measureAreaAddOns.need<ConstraintLayout>(R.id.addMarkerAddOns)
                val mapContainer = measureAreaAddOns.need<ConstraintLayout>(R.id.mapContainer)
                val exitAreaAddOns = measureAreaAddOns.need<ConstraintLayout>(R.id.exitAreaAddOns)
                val snapMarkersAddOns = measureAreaAddOns.need<ConstraintLayout>(R.id.snapMarkersAddOns)
                val undoAddOns = measureAreaAddOns.need<ConstraintLayout>(R.id.undoAddOns)
                val layerAddOns = measureAreaAddOns.need<ConstraintLayout>(R.id.layerAddOns)
                val centerBtnContainer = measureAreaAddOns.need<ConstraintLayout>(R.id.centerBtnContainer)
                val offlineTxt = measureAreaAddOns.need<TextView>(R.id.offlineTxt)
                val restartContainer = measureAreaAddOns.need<ConstraintLayout>(R.id.restartContainer)
                val searchRecycleView = measureAreaAddOns.need<RecyclerView>(R.id.list_055d)
                val locationNameTxt = measureAreaAddOns.need<TextView>(R.id.locationNameTxt)
                val addOnsFtMeter = measureAreaAddOns.need<TextView>(R.id.addOnsFtMeter)
                val addOnsFeetSelected = measureAreaAddOns.need<TextView>(R.id.addOnsFeetSelected)
                val addOnsFeetMeterSelected = measureAreaAddOns.need<TextView>(R.id.addOnsFeetMeterSelected)
                val addOnsFtSelected = measureAreaAddOns.need<TextView>(R.id.addOnsFtSelected)
                // These results are discarded, but the lookups still require the four ids to exist
                // in the add-ons layout.
                measureAreaAddOns.need<TextView>(R.id.text_0704)
                measureAreaAddOns.need<TextView>(R.id.text_0705)
                measureAreaAddOns.need<TextView>(R.id.text_0706)
                measureAreaAddOns.need<TextView>(R.id.text_0707)
                val addOnsInfoTxt = measureAreaAddOns.need<TextView>(R.id.addOnsInfoTxt)
                val addOnsInfoImg = measureAreaAddOns.need<ImageView>(R.id.image_0783)
                val addOnsSelectedIndicator = measureAreaAddOns.need<View>(R.id.addOnsSelectedIndicator)
                // Collects a subset of the add-ons views. Views looked up above but not passed
                // here, such as measureNavHide or offlineTxt, are only checked for presence.
                val measureAreaAddOnsBinding = MeasureAreaAddOnsBinding(
                    measureAreaAddOnsRoot, measureAreaAddOnsRoot, measureNav,
                    addOnBtn, cameraBtn, exitAreaConstraint, walkBtn, saveAreaContainer,
                    addMarkerAddOns, snapMarkersAddOns, undoAddOns, centerBtnContainer,
                    restartContainer, searchRecycleView, addOnsFtMeter, addOnsFeetSelected, addOnsFeetMeterSelected,
                    addOnsFtSelected, addOnsInfoTxt, addOnsInfoImg, addOnsSelectedIndicator
                )
                // Lookups switch back to the whole inflated tree.
                val backBtn = rootView.need<Button>(R.id.backBtn)
                val demoCont = rootView.need<ConstraintLayout>(R.id.demoCont)
                val cardInfo = rootView.need<CardView>(R.id.cardInfo)
                val llOffline = rootView.need<LinearLayout>(R.id.llOffline)
                val markerName = rootView.need<TextView>(R.id.markerName)
                val cardInfoView = rootView.need<ConstraintLayout>(R.id.cardInfoView)
                val searchOnlineMap = rootView.need<ImageView>(R.id.searchOnlineMap)
                val fabDownOfflineMap = rootView.need<FloatingActionButton>(R.id.fabDownOfflineMap)
                val btnCantOfflineMap = rootView.need<ExtendedFloatingActionButton>(R.id.btnCantOfflineMap)
                val btnOfflineMapDown = rootView.need<ExtendedFloatingActionButton>(R.id.btnOfflineMapDown)
                val btnCantOfflineMap2 = rootView.need<ExtendedFloatingActionButton>(R.id.btnCantOfflineMap2)
                val fragmentShowAddLocation = rootView.need<FrameLayout>(R.id.fragmentShowAddLocation)
                val adContainer = rootView.need<FrameLayout>(R.id.frame_023f)
                val oAreaLocationRgs = rootView.need<ImageView>(R.id.oAreaLocationRgs)
                val alignLeftImg = rootView.need<ImageView>(R.id.alignLeftImg)
                val imgBtnByEstimatedDis = rootView.need<ImageView>(R.id.imgBtnByEstimatedDis)
                val imgBtnByHeight = rootView.need<ImageView>(R.id.imgBtnByHeight)
                val imgBtnByInstructions = rootView.need<ImageView>(R.id.imgBtnByInstructions)
                val imgBtnByObjectType = rootView.need<ImageView>(R.id.imgBtnByObjectType)
                val imgBtnByObjectTypeChecked = rootView.need<ImageView>(R.id.image_02d9)
                val imgBtnByEstimatedDisChecked = rootView.need<ImageView>(R.id.addOnBtn)
                val imgBtnByHeightChecked = rootView.need<ImageView>(R.id.cameraBtn)
                val lineIcon = rootView.need<ImageView>(R.id.lineIcon)
                val lineAnchorIcon = rootView.need<ImageView>(R.id.lineAnchorIcon)
                val buildingIcon = rootView.need<ImageView>(R.id.buildingIcon)
                val distance = rootView.need<ConstraintLayout>(R.id.distance)
                val unitImg = rootView.need<ImageView>(R.id.unitImg)
                // markerFirst is the only view in this branch that gets extra setup during lookup,
                // through ViewHelper.setUp.
                val markerFirst = rootView.need<View>(R.id.markerFirst);ViewHelper.setUp(markerFirst)
                val addAnchorBtn = rootView.need<ImageView>(R.id.addAnchorBtn)
                val backImgToggle = rootView.need<ImageView>(R.id.backImgToggle)
                val frontImgToggle = rootView.need<ImageView>(R.id.frontImgToggle)
                val iconInfoImgToggle = rootView.need<ImageView>(R.id.iconInfoImgToggle)
                val imperialImgIcon = rootView.need<ImageView>(R.id.imperialImgIcon)
                val metricImgIcon = rootView.need<ImageView>(R.id.metricImgIcon)
                val objectTypeImgBtn = rootView.need<GlowView>(R.id.objectTypeImgBtn)
                val heightImgBtn = rootView.need<GlowView>(R.id.heightImgBtn)
                val estimatedImgBtn = rootView.need<GlowView>(R.id.estimatedImgBtn)
                val statelocation = rootView.need<LinearLayout>(R.id.statelocation)
                val layoutControlPanel = rootView.need<ConstraintLayout>(R.id.layoutControlPanel)
                val constraintLayout8 = rootView.need<ConstraintLayout>(R.id.layout_036e)
                val llCenterView = rootView.need<LinearLayout>(R.id.llCenterView)
                val layoutMap = rootView.need<ConstraintLayout>(R.id.layoutMap)
                val cvToggleView = rootView.need<ConstraintLayout>(R.id.cvToggleView)
                val cvBottomNav = rootView.need<ConstraintLayout>(R.id.cvBottomNav)
                val adLayoutContainer = rootView.need<LinearLayout>(R.id.adLayoutContainer)
                val constraintLayout15 = rootView.need<ConstraintLayout>(R.id.layout_037d)
                val cvObjectType = rootView.need<ConstraintLayout>(R.id.cvObjectType)
                val cvEstimatedDistance = rootView.need<ConstraintLayout>(R.id.cvEstimatedDistance)
                val cvHeightCalculator = rootView.need<ConstraintLayout>(R.id.cvHeightCalculator)
                val cvInstruction = rootView.need<ConstraintLayout>(R.id.cvInstruction)
                val cvMarkerType = rootView.need<ConstraintLayout>(R.id.cvMarkerType)
                val unitSystemLayout = rootView.need<ConstraintLayout>(R.id.unitSystemLayout)
                val containerHeightUnit = rootView.need<ConstraintLayout>(R.id.containerHeightUnit)
                val containerBuildingType = rootView.need<ConstraintLayout>(R.id.containerBuildingType)
                val imToggleFront = rootView.need<LinearLayout>(R.id.imToggleFront)
                val itemToggleFront = rootView.need<LinearLayout>(R.id.itemToggleFront)
                val deleteWhiteForm = rootView.need<LinearLayout>(R.id.deleteWhiteForm)
                val objectTypeScroller = rootView.need<ConstraintLayout>(R.id.objectTypeScroller)
                val imEstimatedScroller = rootView.need<LinearLayout>(R.id.imEstimatedScroller)
                val itemHeightScroller = rootView.need<LinearLayout>(R.id.itemHeightScroller)
                val loMeasurementRequirement = rootView.need<LinearLayout>(R.id.loMeasurementRequirement)
                val tboPoleFalse = rootView.need<LinearLayout>(R.id.tboPoleFalse)
                // The root of activity_beta_map must be a CoordinatorLayout; this cast fails
                // otherwise.
                val coordinatorRoot = rootView as CoordinatorLayout
                val bottomSheetLayout = rootView.need<TextView>(R.id.bottomSheetLayout)
                val optionRecycler = rootView.need<RecyclerView>(R.id.optionRecycler)
                val ivBtnPin = rootView.need<ImageView>(R.id.ivBtnPin)
                val szBottom = rootView.need<ImageView>(R.id.szBottom)
                val txtEnd = rootView.need<TextView>(R.id.txtEnd)
                // These ids repeat ones already looked up inside the add-ons subtree, but here
                // they are searched from the screen root.
                val ftMeter = rootView.need<TextView>(R.id.addOnsFtMeter)
                val ftMeterSelected = rootView.need<TextView>(R.id.ftMeterSelected)
                val ftBtn = rootView.need<ImageView>(R.id.ftBtn)
                val ftBtnSelected = rootView.need<ImageView>(R.id.ftBtnSelected)
                val feetBtn = rootView.need<GlowView>(R.id.feetBtn)
                val feetSelected = rootView.need<TextView>(R.id.addOnsFeetSelected)
                val ftUnSelected = rootView.need<TextView>(R.id.ftUnSelected)
                val meterBtn = rootView.need<ImageView>(R.id.meterBtn)
                val feetBottom = rootView.need<TextView>(R.id.feetBottom)
                val feetMeterSelected = rootView.need<TextView>(R.id.addOnsFeetMeterSelected)
                val ftUnSelectedsecond = rootView.need<TextView>(R.id.ftUnSelectedsecond)
                val ftSelected = rootView.need<TextView>(R.id.addOnsFtSelected)
                val meterBtnSelected = rootView.need<ConstraintLayout>(R.id.meterBtnSelected)
                val yellowToggleImg = rootView.need<ImageView>(R.id.yellowToggleImg)
                val tboPoleSelectImg = rootView.need<ImageView>(R.id.tboPoleSelectImg)
                val tvImperial = rootView.need<TextView>(R.id.tvImperial)
                val keyboard = rootView.need<TextView>(R.id.keyboard)
                val guideline21 = rootView.need<TextView>(R.id.text_071d)
                val guideline22 = rootView.need<TextView>(R.id.text_0722)
                val guideline23 = rootView.need<TextView>(R.id.text_0725)
                val guideline24 = rootView.need<TextView>(R.id.text_0731)
                val guideline25 = rootView.need<TextView>(R.id.text_073e)
                val guideline26 = rootView.need<TextView>(R.id.text_0741)
                val guideline27 = rootView.need<TextView>(R.id.text_074f)
                val guideline28 = rootView.need<TextView>(R.id.text_0750)
                val guideline29 = rootView.need<TextView>(R.id.text_0752)
                val guideline30 = rootView.need<TextView>(R.id.text_0756)
                val tvMetric = rootView.need<TextView>(R.id.tvMetric)
                val selectedEstimated = rootView.need<View>(R.id.selectedEstimated)
                val selectedHeight = rootView.need<View>(R.id.selectedHeight)
                val lineTop = rootView.need<ConstraintLayout>(R.id.lineTop)
                val selectedObjectType = rootView.need<View>(R.id.selectedObjectType)
                val lineCenter = rootView.need<ConstraintLayout>(R.id.lineCenter)
                val selectedPole = rootView.need<View>(R.id.selectedPole)
                val selectedIndicator = rootView.need<View>(R.id.addOnsSelectedIndicator)
                val knownDistanceUnitLayout = rootView.need<ImageView>(R.id.knownDistanceUnitLayout)
                val knownDisLine = rootView.need<ImageView>(R.id.knownDisLine)

                // Branch result. Only these views and the add-ons binding reach the caller. Every
                // other lookup above serves only to require that its id exists in the layout.
                BetaMapBinding(
                    coordinatorRoot, collapsableAdContainer, measureAreaAddOnsBinding, markerName,
                    cardInfoView, fragmentShowAddLocation, adContainer, oAreaLocationRgs,
                    distance, bottomSheetLayout, szBottom, ftBtnSelected,
                    tvMetric, selectedEstimated, selectedHeight, selectedObjectType, selectedPole,
                    selectedIndicator, knownDistanceUnitLayout, knownDisLine
                )
            }
            1 ->
            {
                // The dialog is created but not shown; whoever receives it from invoke must call
                // show.
                val dialog = AlertDialog.Builder(mapActivity).create()
                // Inflated without a parent, then set as the dialog's whole content view.
                val dialogView = LayoutInflater.from(mapActivity).inflate(R.layout.dialog_exit_map, null)
                dialog.setView(dialogView)

                // Clears the window's default background so only the custom layout's drawing is
                // visible. If the window is null, the safe call skips this step.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                // Handle button click
                dialogView.findViewById<View>(R.id.btncan).setOnClickListener(DialogButtonListener(mapActivity, dialogView, dialog, 0))
                // btncan gets a listener built from the activity, the dialog view, the dialog and
                // code 0, while btnclose gets one built from the dialog alone.
                dialogView.findViewById<View>(R.id.btnclose).setOnClickListener(DialogDismissListener(dialog))

                // Returned unshown, as noted above.
                dialog
            }
            2 ->{
                run {
                    run {
                        // Only the exact extra "Hand" takes the delete path; any other value, or a
                        // missing extra, opens the marker dialog instead.
                        if (mapActivity.intent.getStringExtra("measurewith") == "Hand") {
                            // Without a selected marker, or when the selection is not found in
                            // markerList, the user only sees a toast.
                            if (mapActivity.selectedMarker != null) {
                                // The delete path runs only when indexOfMarker does not return -1.
                                // The same index is computed again below.
                                if (BetaMapActivity.indexOfMarker(
                                        mapActivity.selectedMarker!!,
                                        mapActivity.markerList
                                    ) != -1
                                ) {
                                    // Both icon fields are dereferenced with !!, so they must be
                                    // set before a hand-mode delete runs.
                                    mapActivity.markerActionStartIcon!!.visibility = View.GONE
                                    mapActivity.markerActionEndIcon!!.visibility = View.GONE
                                    val markerIndex =
                                        BetaMapActivity.indexOfMarker(mapActivity.selectedMarker!!, mapActivity.markerList)
                                    // isEarth is read at the same index as markerList, so the two
                                    // collections are expected to line up entry for entry. For
                                    // example, the marker at index 3 pairs with isEarth's element
                                    // 3.
                                    val undoModel = mapActivity.isEarth!!.get(markerIndex)
                                    val markerWrapperModel =
                                        mapActivity.markerList!![markerIndex]
                                    // Extra guard: removal happens only if the entry found at the
                                    // index really holds the selected marker. Otherwise nothing is
                                    // removed and the selection stays as it is.
                                    if (markerWrapperModel?.marker == mapActivity.selectedMarker) {
                                        // Removes the marker object itself before its wrapper and
                                        // paired entry are dropped from the two collections.
                                        markerWrapperModel?.marker?.remove()
                                        mapActivity.markerList!!.remove(markerWrapperModel)
                                        // Removes the paired entry by value, keeping isEarth
                                        // aligned with markerList after the wrapper is gone.
                                        mapActivity.isEarth!!.remove(undoModel)
                                        mapActivity.selectedMarker = null
                                        // Selection is cleared first, so the redraw runs with no
                                        // marker selected and uses the shortened list.
                                        mapActivity.refreshMarkers(mapActivity.markerList)
                                    }
                                } else {
                                    Toast.makeText(
                                        mapActivity,
                                        "Please select marker",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    mapActivity,
                                    "Please select marker",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // The show call is skipped while the dialog is already on screen, so a
                            // repeated tap does not show it again.
                            if (!mapActivity.markerDialog.value.isShowing) {
                                mapActivity.markerDialog.value.show()
                            }
                        }
                    }
                }
                // Runs after every path in this branch, including the toast paths, so the marker
                // panel is always hidden once the action finishes.
                mapActivity.binding().markerPanel.visibility = View.GONE
                // Kind 2 yields Unit.
                unit
            }
            else ->
            {
                val currentActivity = activity
                run {
                    run {
                        currentActivity.intent.getStringExtra("measuretype")
                        currentActivity.intent.getStringExtra("measurewith")

                        // The cast requires the application object to be App; any other
                        // Application subclass makes this line throw.
                        val adManager =
                            (currentActivity.applicationContext as App).adManager
                        // When adManager is null, no ad is requested and setup continues without
                        // one.
                        if (adManager != null) {
                            // The ad goes into the binding's collapsableAdContainer, so binding()
                            // must already return a binding for this activity before this branch
                            // runs.
                            adManager.showNativeAd(
                                currentActivity,

                                adUnitId = "COLLAPSABLE_MAP",

                                adType = AdType.Collapsable,

                                adContainer = currentActivity.binding().collapsableAdContainer,

                                layoutId = R.layout.native_collapsable_ad,

                                adPosition = AdPosition.Top,

                                nativeAd = null,

                                viewHelper = ViewHelper(2)
                            )
                        }
                        val adid: String = "0"
                        // Reads the private "native_ad" preferences file through the activity's
                        // activityContext.
                        val storedData: SharedPreferences =
                            currentActivity.activityContext.getSharedPreferences("native_ad", Context.MODE_PRIVATE);
                        // Falls back to adid when no "ad_url" is stored.
                        val adUrl = storedData.getString("ad_url", adid);
                        // A missing "ad_blocked" entry is read as "0", so a missing value does not
                        // open the web page below.
                        val adstauts = storedData.getString("ad_blocked", "0");
                        // Logs the stored status at error level under the tag "appurl" every time
                        // this branch runs.
                        Log.e("appurl", adstauts!!)
                        // Only the exact stored string "2" opens the web page; every other value
                        // skips it.
                        if (adstauts == "2") {
                            val sIntent =
                                Intent(currentActivity.activityContext, WebViewActivity::class.java);
                            // WebViewActivity receives the stored address, or the fallback, under
                            // the extra key "url".
                            sIntent.putExtra("url", adUrl);
                            // The web activity is started before initViews runs, so it opens on
                            // top of a screen that is still being set up.
                            currentActivity.activityContext.startActivity(sIntent);
                        }

                        // View initialisation runs only after the ad request and the optional web
                        // page launch have been issued.
                        currentActivity.initViews()

                        // Click listeners are attached last, after initViews.
                        currentActivity.initClickListeners()

                    }
                }
                // The fallback branch yields Unit.
                unit
            }
        }
    }
}
