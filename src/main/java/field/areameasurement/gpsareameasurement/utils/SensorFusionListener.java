/*
 * Fuses accelerometer and magnetometer orientation with gyroscope rotation. Magnetometer events
 * only store a sample, and accelerometer events recompute orientation from the stored pair.
 * Gyroscope events integrate rotation increments into fusedRotation and write the resulting angles
 * to previousAngles. SensorFusionTask then blends previousAngles with orientation into
 * fusedAngles, rebuilds fusedRotation and copies the blend back. Events count only after the owner
 * sets running to true and fusedRotation to the identity, as Circle does.
 */
package field.areameasurement.gpsareameasurement.utils;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import sensors.SensorOwner;

import java.util.Timer;

public final class SensorFusionListener implements SensorEventListener {
    /**
     * SensorFusionTask casts this owner to Circle.
     */
    public SensorOwner owner;
    public Timer timer;
    public float[] magneticField;
    public float[] accelerometer;
    /**
     * Azimuth, pitch and roll in radians, as SensorManager.getOrientation fills them.
     */
    public float[] orientation;
    /**
     * Gyroscope-integrated angles, overwritten on every timer tick with the blended result.
     */
    public float[] previousAngles;
    public float[] rotationMatrix;
    /**
     * Row-major 3x3 rotation, replaced rather than edited in place by both the gyroscope path and
     * the task.
     */
    public float[] fusedRotation;
    public float[] fusedAngles;
    public float[] gyroscope;
    /**
     * Zero means no earlier gyroscope event, so the first one contributes no rotation.
     */
    public long lastTimestamp;
    public boolean running;
    public boolean firstReading = true;

    public SensorFusionListener(SensorOwner owner) {
        this.timer = new Timer();
        // Initialize sensor arrays
        this.magneticField = new float[3];
        this.accelerometer = new float[3];
        this.orientation = new float[3];
        this.rotationMatrix = new float[9];
        this.fusedRotation = new float[9];
        this.fusedAngles = new float[3];
        this.previousAngles = new float[3];
        this.gyroscope = new float[3];
        this.running = false;
        this.owner = owner;
    }

    /**
     * Convert Euler angles to rotation matrix
     *
     * @param angles [yaw, pitch, roll] in radians
     * @return 3x3 rotation matrix
     */
    public static float[] rotationMatrixFromAngles(float[] angles) {
        // With all three angles zero every factor is the identity, so the product is the identity
        // matrix.
        float sy = (float) Math.sin(angles[1]); // Pitch
        float cy = (float) Math.cos(angles[1]);
        float sz = (float) Math.sin(angles[2]); // Roll
        float cz = (float) Math.cos(angles[2]);
        float sx = (float) Math.sin(angles[0]); // Yaw
        float cx = (float) Math.cos(angles[0]);

        // Rotation matrix for X-axis (Pitch)
        float[] rotX = new float[]{
                1, 0, 0,
                0, cy, sy,
                0, -sy, cy
        };

        // Rotation matrix for Y-axis (Roll)
        float[] rotY = new float[]{
                cz, 0, sz,
                0, 1, 0,
                -sz, 0, cz
        };

        // Rotation matrix for Z-axis (Yaw)
        float[] rotZ = new float[]{
                cx, sx, 0,
                -sx, cx, 0,
                0, 0, 1
        };

        // R = Z * (X * Y)
        return multiplyMatrices(rotZ, multiplyMatrices(rotX, rotY));
    }

    /**
     * Multiply two 3x3 matrices
     *
     * @param A first matrix
     * @param B second matrix
     * @return result matrix A*B
     */
    public static float[] multiplyMatrices(float[] A, float[] B) {

        // Row-major: C[r*3+c] is row r of A dotted with column c of B; both inputs must hold at
        // least 9 entries and are left unchanged.
        float[] C = new float[9];
        C[0] = A[0] * B[0] + A[1] * B[3] + A[2] * B[6];
        C[1] = A[0] * B[1] + A[1] * B[4] + A[2] * B[7];
        C[2] = A[0] * B[2] + A[1] * B[5] + A[2] * B[8];
        C[3] = A[3] * B[0] + A[4] * B[3] + A[5] * B[6];
        C[4] = A[3] * B[1] + A[4] * B[4] + A[5] * B[7];
        C[5] = A[3] * B[2] + A[4] * B[5] + A[5] * B[8];
        C[6] = A[6] * B[0] + A[7] * B[3] + A[8] * B[6];
        C[7] = A[6] * B[1] + A[7] * B[4] + A[8] * B[7];
        C[8] = A[6] * B[2] + A[7] * B[5] + A[8] * B[8];
        return C;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!running) return;

        switch (event.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                // Only the latest magnetometer sample is kept; it is used at the next
                // accelerometer event.
                System.arraycopy(event.values, 0, magneticField, 0, 3);
                break;
            case Sensor.TYPE_ACCELEROMETER:
                System.arraycopy(event.values, 0, accelerometer, 0, 3);
                // getRotationMatrix returns false for unusable inputs, e.g. before any
                // magnetometer sample, and orientation then keeps its previous values.
                if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometer, magneticField)) {
                    SensorManager.getOrientation(rotationMatrix, orientation);
                }
                break;
            case Sensor.TYPE_GYROSCOPE:
                if (orientation == null) return;

                // The first gyroscope event seeds fusedRotation with the accelerometer and
                // magnetometer attitude, so integration starts from an absolute orientation.
                if (firstReading) {
                    float[] initialMatrix = rotationMatrixFromAngles(orientation);
                    float[] identity = new float[3];
                    SensorManager.getOrientation(initialMatrix, identity);
                    fusedRotation = multiplyMatrices(fusedRotation, initialMatrix);
                    firstReading = false;
                }

                // Left all zeros on the first event; getRotationMatrixFromVector turns that into
                // the identity, so fusedRotation is unchanged.
                float[] deltaRotation = new float[4];
                if (lastTimestamp != 0) {
                    // Timestamps are nanoseconds; events 20,000,000 ns apart give dT = 0.02 s.
                    final float dT = (event.timestamp - lastTimestamp) * 1.0e-9f;
                    System.arraycopy(event.values, 0, gyroscope, 0, 3);

                    float[] rotationVector = new float[3];
                    float omegaMagnitude = (float) Math.sqrt(gyroscope[0] * gyroscope[0] +
                            gyroscope[1] * gyroscope[1] + gyroscope[2] * gyroscope[2]);

                    // Below this rate the axis stays zero, giving a zero vector part and a
                    // rotation of about nothing.
                    if (omegaMagnitude > 1.0e-9f) {
                        rotationVector[0] = gyroscope[0] / omegaMagnitude;
                        rotationVector[1] = gyroscope[1] / omegaMagnitude;
                        rotationVector[2] = gyroscope[2] / omegaMagnitude;
                    }

                    // E.g. 1 rad/s over 0.02 s gives thetaOverTwo = 0.01, a rotation of 0.02 rad
                    // about the unit axis.
                    float thetaOverTwo = omegaMagnitude * dT / 2.0f;
                    float sinThetaOverTwo = (float) Math.sin(thetaOverTwo);
                    float cosThetaOverTwo = (float) Math.cos(thetaOverTwo);
                    deltaRotation[0] = sinThetaOverTwo * rotationVector[0];
                    deltaRotation[1] = sinThetaOverTwo * rotationVector[1];
                    deltaRotation[2] = sinThetaOverTwo * rotationVector[2];
                    // The quaternion is ordered x, y, z, w, as getRotationMatrixFromVector
                    // expects.
                    deltaRotation[3] = cosThetaOverTwo;
                }
                lastTimestamp = event.timestamp;

                float[] deltaMatrix = new float[9];
                SensorManager.getRotationMatrixFromVector(deltaMatrix, deltaRotation);
                // Accumulates the increment, and the angles of the result replace previousAngles
                // for the next timer blend.
                fusedRotation = multiplyMatrices(fusedRotation, deltaMatrix);
                SensorManager.getOrientation(fusedRotation, previousAngles);
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
