/*
 * Shows a privacy screen that plays a Lottie animation for two seconds and then swaps it for a
 * skip button. Skipping saves an "is_privacy_shown" flag and opens NewMainActivity. It adds a
 * "splash" extra only when "is_demo_shown" is false. The screen reapplies full-screen immersive
 * flags whenever window focus changes.
 */
package field.areameasurement.gpsareameasurement.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.d_2.X
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs

class PrivacyPolicyActivity : BaseActivity(), View.OnClickListener {
    lateinit var lottieView: LottieAnimationView
    lateinit var skipButton: TextView
    private lateinit var activity: PrivacyPolicyActivity

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        X(this)
        activity = this

        lottieView = findViewById(R.id.lottieAnimationView)
        skipButton = findViewById(R.id.skipButton)
        val textTerms = findViewById<TextView>(R.id.text_terms)
        skipButton.setOnClickListener(this)
        val handler = Handler()
        // Handler() binds to the looper of the calling main thread, so the swap runs on the UI
        // thread 2000 ms after onCreate.
        handler.postDelayed({ lottieView.visibility = View.GONE; skipButton.visibility = View.VISIBLE }, 2000)
    }

    override fun onClick(view: View) {
        val i: Intent

        when (view.id) {
            R.id.skipButton -> {
                // The privacy flag is saved before navigating, so it is already stored when the
                // next screen starts.
                RewardedPrefs.markRewardedShown(activity, "is_privacy_shown")
                // The only difference between the branches is the "splash" extra. Both branches
                // finish this activity so back does not return here.
                if (!RewardedPrefs.getBoolean(activity, "is_demo_shown")) {
                    i = Intent(activity, NewMainActivity::class.java)
                    i.putExtra("splash", "splash")
                    startActivity(i)
                    finish()
                } else {
                    i = Intent(this, NewMainActivity::class.java)
                    startActivity(i)
                    finish()
                }
            }
        }
    }

    /**
     * The flags are set on each focus change, gained or lost, so full-screen mode comes back after
     * dialogs or swiped-in system bars.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
