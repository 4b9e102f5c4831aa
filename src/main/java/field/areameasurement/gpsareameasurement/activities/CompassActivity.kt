/*
 * Shows a compass dial that rotates with the device orientation sensor. onCreate sets the dial
 * image from the intent's Compass_id extra and prepares a non-cancelable error dialog, shown when
 * no orientation sensor exists. It also requests a native ad at the bottom. The listener is
 * registered in onResume and removed in onPause, so readings arrive only while the screen is in
 * the foreground. Each reading animates the image from the last stored angle to the new one.
 */
package field.areameasurement.gpsareameasurement.activities

import ads.AdManager
import ads.AdPosition
import ads.AdType
import android.app.Dialog
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.d_2.X
import com.google.android.gms.ads.AdSize
import databinding.CompassBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class CompassActivity : BaseActivity(), SensorEventListener {
    val binding by lazy { CompassBinding.inflate(layoutInflater) }
    /**
     * A Lazy holder read through .value; the SensorManager is fetched on first access and reused
     * afterwards.
     */
    val sensorManagerHolder = lazy {
        getSystemService(SENSOR_SERVICE) as SensorManager
    }
    /**
     * Rotation last applied to the image, in degrees, so each animation starts where the previous
     * one ended.
     */
    var currentAngle = 0f

    var compassImage: ImageView? = null
    var degreeText: TextView? = null
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        X(this)
        // The casts throw if these ids resolve to other view types or to no view at all.
        compassImage = findViewById<View>(R.id.compassImage) as ImageView
        degreeText = findViewById<View>(R.id.degreeText) as TextView
        if (intent != null) {
            // Falls back to compass1 when the extra is absent.
            binding.imageCompass.setImageResource(intent.getIntExtra("Compass_id", R.drawable.compass1))
        }

        dialog = Dialog(this)
        dialog!!.setContentView(R.layout.error_app)
        // With cancelable off, back presses and outside taps do not dismiss the dialog.
        dialog?.setCancelable(false)
        val textView = dialog?.findViewById<TextView>(R.id.okay_txt)
        textView?.setOnClickListener(CompassClickListener(this, 1))
        binding.back.setOnClickListener(
            CompassClickListener(
                this,
                0
            )
        )

        if (this.sensorManagerHolder.value
                .getDefaultSensor(Sensor.TYPE_ORIENTATION) == null
        ) {
            dialog?.show()
        }


        val adManager = (applicationContext as App).adManager
        adManager?.showNativeAd(
            this@CompassActivity,
            "NATIVE_COMPASS_DETAILS",
            AdType.Native,
            findViewById<FrameLayout>(R.id.nativePlaceholder),
            R.layout.admob_compass_native,
            AdPosition.Bottom,
            null,
            object : AdManager.AdSizeSelector {
                override fun getAdSizeForOrientation(gravity: AdPosition): AdSize {
                    return AdSize.MEDIUM_RECTANGLE
                }
            })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (intent.getBooleanExtra("fromShortcut", false)) {
                val returnIntent = Intent(this, NewMainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK clears the existing task, so NewMainActivity
                // starts as the root of a fresh one.
                returnIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(returnIntent)
                finish()
            } else {
                finish()
            }
        }

        // Returns false even after finishing, so the key event is reported as not consumed.
        return false
    }

    override fun onPause() {
        super.onPause()
        sensorManagerHolder.value.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Rate 1 is SensorManager.SENSOR_DELAY_GAME.
        sensorManagerHolder.value.registerListener(
            this,
            sensorManagerHolder.value.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            1
        )
    }

    override fun onSensorChanged(event: SensorEvent) {
        // For the orientation sensor, values[0] is the azimuth in degrees, from 0 to 360, with 0
        // at magnetic north.
        val azimuth_angle = event.values[0]
        // Rounded to whole degrees: 123.6 becomes 124.0, which the text view shows as "124.0".
        val degree = Math.round(azimuth_angle).toFloat()

        degreeText!!.text = degree.toString()

        // The dial turns by the negated azimuth around its own centre (pivots at 0.5, 0.5).
        // Example: going from azimuth 10 to 350 animates from -10 to -350 degrees, because angles
        // are not wrapped.
        val rotateAnimation = RotateAnimation(
            currentAngle,
            -degree,

            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        rotateAnimation.setFillAfter(true) // Make sure the animation keeps its final state

        rotateAnimation.setDuration(210) // Set the duration of the animation (adjust as needed)
        compassImage!!.startAnimation(rotateAnimation)
        // Stored so the next reading animates from this angle.
        currentAngle = -degree
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
