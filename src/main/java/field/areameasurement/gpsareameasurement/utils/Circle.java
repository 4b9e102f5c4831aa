/*
 * Custom view that shows device tilt by drawing a bitmap offset from its centre. The constructor
 * registers a SensorFusionListener for the accelerometer, magnetometer and gyroscope, then
 * schedules a SensorFusionTask on the listener's Timer. Each tick writes fused angles in degrees
 * into angles, posts label text through callerContext and requests a redraw; onDraw reads angles
 * to place the bitmap. setCallerContext has to be called before the first tick while sensorEnabled
 * is true, because the task calls runOnUiThread on it.
 */
package field.areameasurement.gpsareameasurement.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ResourceIds;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.activities.SurfaceLevelActivity;

import sensors.SensorOwner;

public class Circle extends View implements SensorOwner {
    @NonNull
    public final Context context;
    public final Bitmap bitmap;
    /**
     * Degrees written by SensorFusionTask; index 1 drives the vertical offset and index 2 the
     * horizontal one, index 0 is not drawn.
     */
    public float[] angles = new float[3];
    public TextView angleXView;
    public TextView angleYView;
    /**
     * When false the timer still fuses angles, but angles, labels and redraws stop updating.
     */
    public boolean sensorEnabled = true;
    public SensorManager sensorManager;
    public SensorFusionListener sensorListener;
    /**
     * Activity used from the timer thread to run label updates on the UI thread.
     */
    public SurfaceLevelActivity callerContext;

    @SuppressLint("WrongConstant")
    public Circle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                ResourceIds.attrIds,
                0, 0);

        context.getApplicationContext().getResources();
        try {
            // The attribute values are read but not kept
            a.getString(0);
            a.getString(2);

            a.getInteger(3, 100);
            TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    a.getInteger(1, 250),
                    context.getResources().getDisplayMetrics());

        } finally {
            a.recycle();
        }

        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.vangle_line);
        // Detached labels keep both fields non-null until setAngleX and setAngleY supply the
        // on-screen views.
        angleXView = new TextView(getContext());
        angleYView = new TextView(getContext());

        initSensors(); // Khởi tạo sensor khi khởi tạo view
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        int maxRadius = Math.min(centerX, centerY);

        // Offset the bitmap from the centre in proportion to the tilt angles
        float circleX = (-angles[2]) * maxRadius * 0.5f / 180.0f;
        // ±180° shifts the bitmap by half of maxRadius; e.g. a 400x300 view has maxRadius 150, so
        // angles[2] = 90 gives circleX = -90*150*0.5/180 = -37.5 and angles[1] = 180 gives circleY
        // = 75.
        float circleY = angles[1] * maxRadius * 0.5f / 180.0f;

        // Subtracting half the bitmap size centres it on the offset point; the cast truncates
        // toward zero, so -37.5 becomes -37.
        int drawX = centerX - bitmap.getWidth() / 2 + (int) circleX;
        int drawY = centerY - bitmap.getHeight() / 2 + (int) circleY;

        canvas.drawBitmap(bitmap, drawX, drawY, null);
    }

    public final void initSensors() {
        sensorListener = new SensorFusionListener(this);
        sensorManager = (SensorManager) context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);

        // All three sensors use SENSOR_DELAY_UI; the listener itself tells the events apart by
        // sensor type.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_UI);

        // Start fusion from zero angles and an identity rotation, then update every 30 ms
        SensorFusionListener listener = sensorListener;
        // Without running set, onSensorChanged drops every event.
        listener.running = true;
        float[] startAngles = listener.previousAngles;
        startAngles[0] = 0.0f;
        startAngles[1] = 0.0f;
        startAngles[2] = 0.0f;
        // fusedRotation starts as zeros in the listener's constructor; a zero matrix would keep
        // every later product zero, so the identity has to be written here.
        float[] startRotation = listener.fusedRotation;
        startRotation[0] = 1.0f;
        startRotation[1] = 0.0f;
        startRotation[2] = 0.0f;
        startRotation[3] = 0.0f;
        startRotation[4] = 1.0f;
        startRotation[5] = 0.0f;
        startRotation[6] = 0.0f;
        startRotation[7] = 0.0f;
        startRotation[8] = 1.0f;
        // The task runs on the Timer's own background thread, not the UI thread, which is why it
        // posts text changes through callerContext and redraws with postInvalidate.
        listener.timer.scheduleAtFixedRate(new SensorFusionTask(listener), 1000L, 30L);
    }


    public void setCallerContext(SurfaceLevelActivity callerContext) {
        this.callerContext = callerContext;
    }

    public void setSensorEnabled(boolean sensorEnabled) {
        this.sensorEnabled = sensorEnabled;
    }

    /**
     * Passing null here stops the label updates while redraws continue.
     */
    public void setAngleX(TextView angleXView) {
        this.angleXView = angleXView;
    }

    public void setAngleY(TextView angleYView) {
        this.angleYView = angleYView;
    }
}
