package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * View binding of the measure bar included in the beta map layout, built by AppOpenHolder kind 0:
 * the area, distance and POI rows with their values, the three mode buttons, clear, done and
 * undo, and the coordinates. The map screens' helpers read one view under several names (infoLayout,
 * content, contentBinding, measureLayout and contentLayout all name this binding), so each name is
 * a field.
 */
class MeasureAreaAddOnsBinding(
    val root: ConstraintLayout,
    rootLayout: ConstraintLayout,
    measureNav: TextView,
    addOnBtn: ImageView,
    cameraBtn: ImageView,
    exitAreaConstraint: TextView,
    walkBtn: ImageView,
    saveAreaContainer: ConstraintLayout,
    addMarkerAddOns: ConstraintLayout,
    snapMarkersAddOns: ConstraintLayout,
    undoAddOns: ConstraintLayout,
    centerBtnContainer: ConstraintLayout,
    restartContainer: ConstraintLayout,
    searchRecycleView: RecyclerView,
    addOnsFtMeter: TextView,
    addOnsFeetSelected: TextView,
    addOnsFeetMeterSelected: TextView,
    addOnsFtSelected: TextView,
    addOnsInfoTxt: TextView,
    addOnsInfoImg: ImageView,
    addOnsSelectedIndicator: View
) {
    val areaContainer: ConstraintLayout = saveAreaContainer
    val areaLayout: ConstraintLayout = saveAreaContainer
    val areaRow: ConstraintLayout = saveAreaContainer
    val distanceContainer: ConstraintLayout = addMarkerAddOns
    val distanceLayout: ConstraintLayout = addMarkerAddOns
    val distanceRow: ConstraintLayout = addMarkerAddOns
    val poiContainer: ConstraintLayout = snapMarkersAddOns
    val poiLayout: ConstraintLayout = snapMarkersAddOns
    val poiRow: ConstraintLayout = snapMarkersAddOns
    val btnUndo: ConstraintLayout = undoAddOns
    val btnClear: ConstraintLayout = centerBtnContainer
    val btnDone: ConstraintLayout = restartContainer
    val areaValueText: TextView = addOnsFtMeter
    val areaValue: TextView = addOnsFtMeter
    val areaText: TextView = addOnsFtMeter
    val distanceValueText: TextView = addOnsFeetSelected
    val distanceValue: TextView = addOnsFeetSelected
    val distanceText: TextView = addOnsFeetSelected
    val poiText: TextView = addOnsFeetMeterSelected
    val skuTvUnitAreaCalculated: TextView = addOnsFtSelected
    val areaModeButton: ImageView = addOnBtn
    val distanceModeButton: ImageView = cameraBtn
    val poiModeButton: ImageView = walkBtn
    val latitudeValue: TextView = exitAreaConstraint
    val longitudeValue: TextView = addOnsInfoTxt
}
