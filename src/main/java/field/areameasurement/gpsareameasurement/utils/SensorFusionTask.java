/*
 * Runs every 30 ms on the Timer that Circle schedules, applying a complementary filter. It blends
 * the listener's gyroscope angles with its accelerometer/magnetometer orientation, rebuilds
 * fusedRotation from the blend and copies the blend back into previousAngles, so the next
 * gyroscope step starts from it. The owner must be a Circle: the blend is converted to degrees and
 * stored in its angles, its labels are updated on the UI thread and it is redrawn.
 */
package field.areameasurement.gpsareameasurement.utils;

import android.util.Log;

import java.util.TimerTask;

public final class SensorFusionTask extends TimerTask {
    public final SensorFusionListener sensorListener;

    public SensorFusionTask(SensorFusionListener sensorFusionListener) {
        this.sensorListener = sensorFusionListener;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        SensorFusionListener sensorFusionListener = sensorListener;
        float[] fused = sensorFusionListener.fusedAngles;
        float[] previous = sensorFusionListener.previousAngles;
        // Complementary filter: mostly the gyroscope angles, a little of the accelerometer/magnetometer orientation
        float weighted = previous[0] * 0.98f;
        float[] orientation = sensorFusionListener.orientation;
        // Weights sum to about 1; e.g. previous 0.5 rad and orientation 0.4 rad give 0.49 + 0.008
        // = 0.498.
        fused[0] = weighted + (orientation[0] * 0.01999998f);
        fused[1] = (previous[1] * 0.98f) + (orientation[1] * 0.01999998f);
        fused[2] = (previous[2] * 0.98f) + (orientation[2] * 0.01999998f);
        // Replacing the matrix with one built from the blend pulls the gyroscope integration back
        // toward the absolute orientation.
        sensorFusionListener.fusedRotation = SensorFusionListener.rotationMatrixFromAngles(fused);
        System.arraycopy(sensorListener.fusedAngles, 0, sensorListener.previousAngles, 0, 3);
        Circle circle = (Circle) sensorListener.owner;
        if (!circle.sensorEnabled || circle.sensorListener == null) {
            return;
        }
        Log.d("Circle", "Sensor changed");
        float[] fusedAngles = circle.sensorListener.fusedAngles;
        if (fusedAngles == null || fusedAngles.length == 0) {
            circle.angles = new float[3];
        } else {
            float[] degrees = new float[3];
            int i = 0;
            // E.g. 1.5708 rad becomes about 90.0; a new array replaces circle.angles instead of
            // writing into it.
            for (float radians : fusedAngles) {
                degrees[i] = (float) Math.toDegrees(radians);
                i++;
            }
            circle.angles = degrees;
        }
        if (circle.angleXView != null && circle.angleYView != null) {
            // Label text must change on the UI thread, while postInvalidate below can be called
            // from this timer thread.
            circle.callerContext.runOnUiThread(new AngleTextUpdater(circle, 0));
        }
        circle.postInvalidate();
    }
}
