/*
 * Runs a level screen in which the Circle view from the binding reads sensors and writes X and Y
 * angles into two text views. The LevelListener callbacks each toggle the view's sensor flag,
 * reset the text or the angles, and then notify the optional levelCallback. Sensor use follows the
 * lifecycle: onResume calls initSensors, onPause unregisters the view's listener, and onDestroy
 * unregisters it and sets it to null. Native ad loading only starts when the App instance holds an
 * ad manager.
 */
package field.areameasurement.gpsareameasurement.activities

import android.annotation.SuppressLint
import android.hardware.SensorManager
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import ads.AdManager
import ads.AdPosition
import ads.AdType
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import bindings.SurfaceLevelBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import field.areameasurement.gpsareameasurement.utils.AngleTextUpdater
import field.areameasurement.gpsareameasurement.utils.Circle
import helpers.LevelCallback
import level.LevelListener
import app.ui.ViewHelper

@SuppressLint("SetTextI18n")
class SurfaceLevelActivity : BaseActivity(), LevelListener {
    /**
     * Lazy, so the layout is inflated on first access; onCreate reaches it through setContentView
     * before any view is wired.
     */
    val binding: SurfaceLevelBinding by lazy {
        SurfaceLevelBinding.inflate(layoutInflater)
    }

    @JvmField var levelCallback: LevelCallback? = null


    companion object {
        const val ZERO = 0
    }

    /**
     * The sensor flag is turned off before the three angle components are zeroed. The text is then
     * refreshed through runOnUiThread on the view's caller context, and postInvalidate requests a
     * redraw from any thread.
     */
    override fun resetLevel() {
        binding.circle.setSensorEnabled(false)

        val angle: Circle = binding.circle
        val angles = angle.angles
        angles[0] = 0.0f
        angles[1] = 0.0f
        angles[2] = 0.0f
        angle.callerContext.runOnUiThread(AngleTextUpdater(angle, 1))
        angle.postInvalidate()
        levelCallback?.onLevelChanged()
    }
    /**
     * Start and restart do the same steps: enable the sensor and show zero angles until the view
     * writes new values.
     */
    override fun onLevelStart() {
        binding.circle.setSensorEnabled(true)
        binding.tvAngleX.text="X: 0.00"
        binding.tvAngleY.text="Y: 0.00"
        levelCallback?.onLevelChanged()
    }

    override fun onLevelRestart() {
        binding.circle.setSensorEnabled(true)
        binding.tvAngleX.text="X: 0.00"
        binding.tvAngleY.text="Y: 0.00"
        levelCallback?.onLevelChanged()
    }
    /**
     * Chooses between two d_2.c0 names depending on actionTaken, which comes from BaseActivity.
     */
    fun logBackEvent() {
        if (!actionTaken) {
            d_2.c0(FirebaseAnalytics.getInstance(this), "LvlMesur_srfsLvlBak_NoActn")
        } else {
            d_2.c0(FirebaseAnalytics.getInstance(this), "LvlMesur_srfsLvlBak_actn")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        d_2.X(this)
        d_2.c0(FirebaseAnalytics.getInstance(this), "LvlMesur_srfsLvl_Opn")

        binding.backButton.setOnClickListener(SurfaceLevelClickListener(this, 0))
        binding.resetButton.setOnClickListener(SurfaceLevelClickListener(this, 1))

        // The caller context must be set here, because resetLevel calls runOnUiThread on it. The
        // text views are also handed over before onResume starts the sensors.
        binding.circle.setCallerContext(this)
        binding.circle.setAngleX(binding.tvAngleX)
        binding.circle.setAngleY(binding.tvAngleY)
        val app = applicationContext as App
        app.adManager?.let { manager ->
            AdManager.prepareNativeAdThenDelay(
                manager,
                this,
                "NATIVE_SURFACE_LEVEL",
                AdType.Native,
                findViewById<FrameLayout>(R.id.nativeAdContainerHuge),
                R.layout.native_small_bottom,
                AdPosition.Bottom,
                null,
                ViewHelper(11),
                448
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        val circle: Circle = binding.circle
        // With no sensor manager, nothing is unregistered and the listener reference is kept.
        val sensorManager: SensorManager? = circle.sensorManager
        sensorManager?.let {
            it.unregisterListener(circle.sensorListener)
            // The listener is cleared only after it has been unregistered.
            circle.sensorListener = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is acted on. Every key, back included, returns false without calling
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logBackEvent()
            finish()
        }
        return false
    }


    override fun onPause() {
        super.onPause()
        val circle: Circle = binding.circle
        // Sensor updates stop while the screen is paused; onResume calls initSensors again.
        circle.sensorManager?.unregisterListener(circle.sensorListener)
    }

    override fun onResume() {
        super.onResume()
        binding.circle.initSensors()
    }
}
