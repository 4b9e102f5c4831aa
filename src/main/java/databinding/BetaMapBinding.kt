package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * View binding of the beta map layout (BetaMapActivity), built by AppOpenHolder kind 0: the
 * collapsible ad container, the marker panel, the menu, and the measure bar (MeasureAreaAddOnsBinding),
 * which the map helpers read as infoLayout, content, contentBinding, measureLayout or contentLayout.
 */
class BetaMapBinding(
    val root: CoordinatorLayout,
    val collapsableAdContainer: FrameLayout,
    measureAreaAddOns: MeasureAreaAddOnsBinding,
    markerName: TextView,
    cardInfoView: ConstraintLayout,
    fragmentShowAddLocation: FrameLayout,
    adContainer: FrameLayout,
    /** The locate control (BetaMapClickListener2 20). */
    val oAreaLocationRgs: ImageView,
    distance: ConstraintLayout,
    bottomSheetLayout: TextView,
    szBottom: ImageView,
    ftBtnSelected: ImageView,
    tvMetric: TextView,
    selectedEstimated: View,
    selectedHeight: View,
    selectedObjectType: View,
    selectedPole: View,
    selectedIndicator: View,
    knownDistanceUnitLayout: ImageView,
    knownDisLine: ImageView
) {
    val markerPanel: ConstraintLayout = cardInfoView
    /** The map's menu (BetaMapClickListener2 28 shows and hides it). */
    val menuLayout: View = root.findViewById(field.areameasurement.gpsareameasurement.R.id.menuLayout)
    val infoLayout: MeasureAreaAddOnsBinding = measureAreaAddOns
    val content: MeasureAreaAddOnsBinding = measureAreaAddOns
    val contentBinding: MeasureAreaAddOnsBinding = measureAreaAddOns
    val measureLayout: MeasureAreaAddOnsBinding = measureAreaAddOns
    val contentLayout: MeasureAreaAddOnsBinding = measureAreaAddOns
    /** The legacy map's measure bar, as its Java helpers read it. */
    @JvmField val measureBar = binding.MeasureBarBinding(root)
}
