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
 * Runs one of four actions picked by kind: 0 builds the map screen's view binding, 1 builds a
 * dialog, 2 handles the marker-panel action and any other value loads the ad and sets up the
 * screen. Kinds 0 and 1 return the built object and the rest return Unit, so callers must cast the
 * result by kind.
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
     * Every branch reads the activity's state at call time, so the same holder can be invoked more
     * than once and acts on whatever the activity holds then.
     */
    override fun invoke(): Any? {
        val unit = Unit
        val mapActivity = activity
        return when (kind) {
            0 -> {
                // The layout is inflated with no parent and not attached, so its root layout
                // params are not resolved here. Whoever receives the binding must set the content
                // view.
                val rootView = mapActivity.layoutInflater.inflate(2131558430, null, false)
                val collapsableAdContainer = rootView.need<FrameLayout>(2131362031)
                val measureAreaAddOns = rootView.need<View>(2131362049)
                // The add-ons child must be a ConstraintLayout. Any other type fails here with a
                // ClassCastException, before the binding is built.
                val measureAreaAddOnsRoot = measureAreaAddOns as ConstraintLayout
                val measureNav = measureAreaAddOns.need<TextView>(2131362130)
                val measureNavHide = measureAreaAddOns.need<AppCompatImageView>(2131362262)
                val addOnBtn = measureAreaAddOns.need<ImageView>(2131362530)
                val cameraBtn = measureAreaAddOns.need<ImageView>(2131362533)
                val exitAreaConstraint = measureAreaAddOns.need<TextView>(2131362503)
                val walkBtn = measureAreaAddOns.need<ImageView>(2131362557)
                val saveAreaContainer = measureAreaAddOns.need<ConstraintLayout>(2131362656)
                val addMarkerAddOns = measureAreaAddOns.need<ConstraintLayout>(2131362658)
                val mapContainer = measureAreaAddOns.need<ConstraintLayout>(2131362660)
                val exitAreaAddOns = measureAreaAddOns.need<ConstraintLayout>(2131362661)
                val snapMarkersAddOns = measureAreaAddOns.need<ConstraintLayout>(2131362662)
                val undoAddOns = measureAreaAddOns.need<ConstraintLayout>(2131362663)
                val layerAddOns = measureAreaAddOns.need<ConstraintLayout>(2131362732)
                val centerBtnContainer = measureAreaAddOns.need<ConstraintLayout>(2131363035)
                val offlineTxt = measureAreaAddOns.need<TextView>(2131363101)
                val restartContainer = measureAreaAddOns.need<ConstraintLayout>(2131363164)
                val searchRecycleView = measureAreaAddOns.need<RecyclerView>(2131363165)
                val locationNameTxt = measureAreaAddOns.need<TextView>(2131363442)
                val addOnsFtMeter = measureAreaAddOns.need<TextView>(2131363520)
                val addOnsFeetSelected = measureAreaAddOns.need<TextView>(2131363529)
                val addOnsFeetMeterSelected = measureAreaAddOns.need<TextView>(2131363544)
                val addOnsFtSelected = measureAreaAddOns.need<TextView>(2131363546)
                // These four results are discarded, but each lookup still throws if its view is
                // missing from the layout.
                measureAreaAddOns.need<TextView>(2131363588)
                measureAreaAddOns.need<TextView>(2131363589)
                measureAreaAddOns.need<TextView>(2131363590)
                measureAreaAddOns.need<TextView>(2131363591)
                val addOnsInfoTxt = measureAreaAddOns.need<TextView>(2131363693)
                val addOnsInfoImg = measureAreaAddOns.need<ImageView>(2131363715)
                val addOnsSelectedIndicator = measureAreaAddOns.need<View>(2131363727)
                // The same root is passed twice, once as the binding root and once as its own
                // container view, matching the binding's constructor order.
                val measureAreaAddOnsBinding = MeasureAreaAddOnsBinding(
                    measureAreaAddOnsRoot, measureAreaAddOnsRoot, measureNav,
                    addOnBtn, cameraBtn, exitAreaConstraint, walkBtn, saveAreaContainer,
                    addMarkerAddOns, snapMarkersAddOns, undoAddOns, centerBtnContainer,
                    restartContainer, searchRecycleView, addOnsFtMeter, addOnsFeetSelected, addOnsFeetMeterSelected,
                    addOnsFtSelected, addOnsInfoTxt, addOnsInfoImg, addOnsSelectedIndicator
                )
                val backBtn = rootView.need<Button>(2131362065)
                val demoCont = rootView.need<ConstraintLayout>(2131362151)
                val cardInfo = rootView.need<CardView>(2131362195)
                val llOffline = rootView.need<LinearLayout>(2131362196)
                val markerName = rootView.need<TextView>(2131362220)
                val cardInfoView = rootView.need<ConstraintLayout>(2131362228)
                val searchOnlineMap = rootView.need<ImageView>(2131362312)
                val fabDownOfflineMap = rootView.need<FloatingActionButton>(2131362316)
                val btnCantOfflineMap = rootView.need<ExtendedFloatingActionButton>(2131362317)
                val btnOfflineMapDown = rootView.need<ExtendedFloatingActionButton>(2131362318)
                val btnCantOfflineMap2 = rootView.need<ExtendedFloatingActionButton>(2131362319)
                val fragmentShowAddLocation = rootView.need<FrameLayout>(2131362353)
                val adContainer = rootView.need<FrameLayout>(2131362367)
                val oAreaLocationRgs = rootView.need<ImageView>(2131362428)
                val alignLeftImg = rootView.need<ImageView>(2131362430)
                val imgBtnByEstimatedDis = rootView.need<ImageView>(2131362506)
                val imgBtnByHeight = rootView.need<ImageView>(2131362508)
                val imgBtnByInstructions = rootView.need<ImageView>(2131362510)
                val imgBtnByObjectType = rootView.need<ImageView>(2131362514)
                val imgBtnByObjectTypeChecked = rootView.need<ImageView>(2131362521)
                val imgBtnByEstimatedDisChecked = rootView.need<ImageView>(2131362530)
                val imgBtnByHeightChecked = rootView.need<ImageView>(2131362533)
                val lineIcon = rootView.need<ImageView>(2131362556)
                val lineAnchorIcon = rootView.need<ImageView>(2131362560)
                val buildingIcon = rootView.need<ImageView>(2131362561)
                val distance = rootView.need<ConstraintLayout>(2131362574)
                val unitImg = rootView.need<ImageView>(2131362573)
                val markerFirst = rootView.need<View>(2131362575);ViewHelper.setUp(markerFirst)
                val addAnchorBtn = rootView.need<ImageView>(2131362588)
                val backImgToggle = rootView.need<ImageView>(2131362591)
                val frontImgToggle = rootView.need<ImageView>(2131362592)
                val iconInfoImgToggle = rootView.need<ImageView>(2131362593)
                val imperialImgIcon = rootView.need<ImageView>(2131362600)
                val metricImgIcon = rootView.need<ImageView>(2131362601)
                val objectTypeImgBtn = rootView.need<GlowView>(2131362602)
                val heightImgBtn = rootView.need<GlowView>(2131362603)
                val estimatedImgBtn = rootView.need<GlowView>(2131362604)
                val statelocation = rootView.need<LinearLayout>(2131362645)
                val layoutControlPanel = rootView.need<ConstraintLayout>(2131362668)
                val constraintLayout8 = rootView.need<ConstraintLayout>(2131362670)
                val llCenterView = rootView.need<LinearLayout>(2131362676)
                val layoutMap = rootView.need<ConstraintLayout>(2131362678)
                val cvToggleView = rootView.need<ConstraintLayout>(2131362680)
                val cvBottomNav = rootView.need<ConstraintLayout>(2131362681)
                val adLayoutContainer = rootView.need<LinearLayout>(2131362682)
                val constraintLayout15 = rootView.need<ConstraintLayout>(2131362685)
                val cvObjectType = rootView.need<ConstraintLayout>(2131362691)
                val cvEstimatedDistance = rootView.need<ConstraintLayout>(2131362693)
                val cvHeightCalculator = rootView.need<ConstraintLayout>(2131362699)
                val cvInstruction = rootView.need<ConstraintLayout>(2131362700)
                val cvMarkerType = rootView.need<ConstraintLayout>(2131362701)
                val unitSystemLayout = rootView.need<ConstraintLayout>(2131362702)
                val containerHeightUnit = rootView.need<ConstraintLayout>(2131362707)
                val containerBuildingType = rootView.need<ConstraintLayout>(2131362710)
                val imToggleFront = rootView.need<LinearLayout>(2131362715)
                val itemToggleFront = rootView.need<LinearLayout>(2131362716)
                val deleteWhiteForm = rootView.need<LinearLayout>(2131362717)
                val objectTypeScroller = rootView.need<ConstraintLayout>(2131362719)
                val imEstimatedScroller = rootView.need<LinearLayout>(2131362722)
                val itemHeightScroller = rootView.need<LinearLayout>(2131362723)
                val loMeasurementRequirement = rootView.need<LinearLayout>(2131362724)
                val tboPoleFalse = rootView.need<LinearLayout>(2131362729)
                // The inflated root must be a CoordinatorLayout, or this cast throws after all the
                // lookups above have succeeded.
                val coordinatorRoot = rootView as CoordinatorLayout
                val bottomSheetLayout = rootView.need<TextView>(2131363014)
                val optionRecycler = rootView.need<RecyclerView>(2131363202)
                val ivBtnPin = rootView.need<ImageView>(2131363206)
                val szBottom = rootView.need<ImageView>(2131363467)
                val txtEnd = rootView.need<TextView>(2131363562)
                val ftMeter = rootView.need<TextView>(2131363520)
                val ftMeterSelected = rootView.need<TextView>(2131363521)
                val ftBtn = rootView.need<ImageView>(2131363525)
                val ftBtnSelected = rootView.need<ImageView>(2131363526)
                val feetBtn = rootView.need<GlowView>(2131363527)
                val feetSelected = rootView.need<TextView>(2131363529)
                val ftUnSelected = rootView.need<TextView>(2131363530)
                val meterBtn = rootView.need<ImageView>(2131363539)
                val feetBottom = rootView.need<TextView>(2131363543)
                val feetMeterSelected = rootView.need<TextView>(2131363544)
                val ftUnSelectedsecond = rootView.need<TextView>(2131363545)
                val ftSelected = rootView.need<TextView>(2131363546)
                val meterBtnSelected = rootView.need<ConstraintLayout>(2131363548)
                val yellowToggleImg = rootView.need<ImageView>(2131363549)
                val tboPoleSelectImg = rootView.need<ImageView>(2131363557)
                val tvImperial = rootView.need<TextView>(2131363599)
                val keyboard = rootView.need<TextView>(2131363609)
                val guideline21 = rootView.need<TextView>(2131363613)
                val guideline22 = rootView.need<TextView>(2131363618)
                val guideline23 = rootView.need<TextView>(2131363621)
                val guideline24 = rootView.need<TextView>(2131363633)
                val guideline25 = rootView.need<TextView>(2131363646)
                val guideline26 = rootView.need<TextView>(2131363649)
                val guideline27 = rootView.need<TextView>(2131363663)
                val guideline28 = rootView.need<TextView>(2131363664)
                val guideline29 = rootView.need<TextView>(2131363666)
                val guideline30 = rootView.need<TextView>(2131363670)
                val tvMetric = rootView.need<TextView>(2131363705)
                val selectedEstimated = rootView.need<View>(2131363723)
                val selectedHeight = rootView.need<View>(2131363724)
                val lineTop = rootView.need<ConstraintLayout>(2131363729)
                val selectedObjectType = rootView.need<View>(2131363733)
                val lineCenter = rootView.need<ConstraintLayout>(2131363734)
                val selectedPole = rootView.need<View>(2131363735)
                val selectedIndicator = rootView.need<View>(2131363727)
                val knownDistanceUnitLayout = rootView.need<ImageView>(2131363775)
                val knownDisLine = rootView.need<ImageView>(2131363776)

                // This binding is the value kind 0 returns. Most views looked up above are checked
                // for presence only and are not stored.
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
                // The dialog is created but not shown, and the caller decides when to show it.
                val dialog = AlertDialog.Builder(mapActivity).create()
                val dialogView = LayoutInflater.from(mapActivity).inflate(2131558583, null)
                dialog.setView(dialogView)

                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame. On some devices the window can be null, so
                // the safe call skips this step then.
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                // Handle button click
                dialogView.findViewById<View>(R.id.btncan).setOnClickListener(DialogButtonListener(mapActivity, dialogView, dialog, 0))
                dialogView.findViewById<View>(R.id.btnclose).setOnClickListener(DialogDismissListener(dialog))

                dialog
            }
            2 ->{
                run {
                    run {
                        // Only the "Hand" measuring mode deletes the selected marker here. Every
                        // other mode, including a missing extra, opens the marker dialog instead.
                        if (mapActivity.intent.getStringExtra("measurewith") == "Hand") {
                            if (mapActivity.selectedMarker != null) {
                                // indexOfMarker returns -1 when the selected marker is not in
                                // markerList. That case shows the same prompt as having no
                                // selection.
                                if (BetaMapActivity.indexOfMarker(
                                        mapActivity.selectedMarker!!,
                                        mapActivity.markerList
                                    ) != -1
                                ) {
                                    // The start and end icons are hidden as soon as the marker is
                                    // found in the list, before the identity check below.
                                    mapActivity.markerActionStartIcon!!.visibility = View.GONE
                                    mapActivity.markerActionEndIcon!!.visibility = View.GONE
                                    val markerIndex =
                                        BetaMapActivity.indexOfMarker(mapActivity.selectedMarker!!, mapActivity.markerList)
                                    // isEarth is read at the same index as markerList, so the two
                                    // lists must stay the same length and in the same order. The
                                    // removals below take one entry from each to keep them
                                    // aligned.
                                    val undoModel = mapActivity.isEarth!!.get(markerIndex)
                                    val markerWrapperModel =
                                        mapActivity.markerList!![markerIndex]
                                    // The entry at that index is checked again against the
                                    // selected marker, so nothing is removed if the two differ.
                                    if (markerWrapperModel?.marker == mapActivity.selectedMarker) {
                                        // The marker is removed from the map before its wrapper
                                        // leaves the list. refreshMarkers then redraws from the
                                        // shortened list.
                                        markerWrapperModel?.marker?.remove()
                                        mapActivity.markerList!!.remove(markerWrapperModel)
                                        mapActivity.isEarth!!.remove(undoModel)
                                        // Clearing the selection stops a second invocation from
                                        // deleting the next marker at the same index.
                                        mapActivity.selectedMarker = null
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
                            // markerDialog is read through value on each use. The isShowing check
                            // keeps a repeated tap from calling show on a dialog that is already
                            // visible.
                            if (!mapActivity.markerDialog.value.isShowing) {
                                mapActivity.markerDialog.value.show()
                            }
                        }
                    }
                }
                // The marker panel is hidden on every path through kind 2: after a deletion, after
                // a prompt and after the dialog opens.
                mapActivity.binding().markerPanel.visibility = View.GONE
                unit
            }
            else ->
            {
                val currentActivity = activity
                run {
                    run {
                        currentActivity.intent.getStringExtra("measuretype")
                        currentActivity.intent.getStringExtra("measurewith")

                        val adManager =
                            (currentActivity.applicationContext as App).adManager
                        // When the application has no adManager, no collapsible ad is requested
                        // and setup continues without it.
                        if (adManager != null) {
                            adManager.showNativeAd(
                                currentActivity,

                                adUnitId = "COLLAPSABLE_MAP",

                                adType = AdType.Collapsable,

                                adContainer = currentActivity.binding().collapsableAdContainer,

                                layoutId = 2131558763,

                                adPosition = AdPosition.Top,

                                nativeAd = null,

                                viewHelper = ViewHelper(2)
                            )
                        }
                        // The string "0" is the fallback URL when ad_url was never stored.
                        val adid: String = "0"
                        val storedData: SharedPreferences =
                            currentActivity.activityContext.getSharedPreferences("native_ad", Context.MODE_PRIVATE);
                        val adUrl = storedData.getString("ad_url", adid);
                        // A missing ad_blocked key reads as "0". Because the default is non-null,
                        // the assertion on the next line does not throw for a missing key.
                        val adstauts = storedData.getString("ad_blocked", "0");
                        Log.e("appurl", adstauts!!)
                        // Only the stored value "2" opens the web view, and it opens the stored
                        // ad_url. With the fallback, that URL is "0".
                        if (adstauts == "2") {
                            val sIntent =
                                Intent(currentActivity.activityContext, WebViewActivity::class.java);
                            sIntent.putExtra("url", adUrl);
                            // startActivity returns without finishing this activity, so the view
                            // and listener setup below still runs whether or not the web view
                            // opens.
                            currentActivity.activityContext.startActivity(sIntent);
                        }

                        // initViews runs before initClickListeners, so listeners are set up only
                        // after the views have been initialised.
                        currentActivity.initViews()

                        currentActivity.initClickListeners()

                    }
                }
                unit
            }
        }
    }
}
