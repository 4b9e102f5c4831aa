package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import field.areameasurement.gpsareameasurement.R;

/**
 * View binding of the measure bar MapActivity includes as binding.measureBar: the area, distance
 * and POI rows with their texts, and the three mode buttons.
 */
public final class MeasureBarBinding {

    public final View root;
    public final View areaLayout;
    public final TextView areaText;
    public final View distanceLayout;
    public final TextView distanceText;
    public final View poiLayout;
    public final TextView poiText;
    public final ImageView areaModeButton;
    public final ImageView distanceModeButton;
    public final ImageView poiModeButton;

    public MeasureBarBinding(View root) {
        this.root = root;
        this.areaLayout = root.findViewById(R.id.areaLayout);
        this.areaText = root.findViewById(R.id.areaText);
        this.distanceLayout = root.findViewById(R.id.distanceLayout);
        this.distanceText = root.findViewById(R.id.distanceText);
        this.poiLayout = root.findViewById(R.id.poiLayout);
        this.poiText = root.findViewById(R.id.poiText);
        this.areaModeButton = root.findViewById(R.id.areaModeButton);
        this.distanceModeButton = root.findViewById(R.id.distanceModeButton);
        this.poiModeButton = root.findViewById(R.id.poiModeButton);
    }

    /** Binds the included measure bar. */
    public static MeasureBarBinding bind(View view) {
        return new MeasureBarBinding(view);
    }
}
