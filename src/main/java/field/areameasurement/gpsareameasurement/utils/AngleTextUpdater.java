package field.areameasurement.gpsareameasurement.utils;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.TextView;

/**
 * Posted through runOnUiThread because SensorFusionTask runs on a Timer thread and TextViews are
 * updated here.
 */
public final class AngleTextUpdater implements Runnable {
    public final int type;
    public final Circle circle;

    // Type 0 shows the current angles, any other type resets them to zero
    public AngleTextUpdater(Circle circle, int type) {
        this.type = type;
        this.circle = circle;
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override // java.lang.Runnable
    public final void run() {
        Circle circle;
        switch (this.type) {
            case 0:
                circle = this.circle;
                float[] angles = circle.angles;
                // The X label shows angles[2] (as Circle draws X) and the Y label angles[1], in degrees. The decimal
                // separator follows the default locale, e.g. 12.345 shows as "12.35" or "12,35".
                Log.d("Circle", String.format("Updating angles X: %.2f Y: %.2f", Float.valueOf(angles[2]), Float.valueOf(angles[1])));
                TextView textView = circle.angleXView;
                float[] currentAngles = circle.angles;
                String format = String.format("X: %.2f", Float.valueOf(currentAngles[2]));
                textView.setText(format);
                circle.angleYView.setText(String.format("Y: %.2f", Float.valueOf(circle.angles[1])));
                return;
            default:
                circle = this.circle;
                // Only the labels are reset. circle.angles keeps its values.
                TextView xView = circle.angleXView;
                xView.setText("X: 0.00");
                circle.angleYView.setText("Y: 0.00");
                return;
        }
    }
}
