/*
 * Shows a screen where the user picks an area, distance or point-of-interest measurement, then
 * slides in a tool panel whose free and premium badges depend on stored reward state. onCreate
 * wires the cards and back arrow to onClick, seeds the four reward-type keys on first use, and
 * builds the notice, rewarded-offer and reward-watched dialogs. onClick records measureType, and
 * for Area or Distance calls updateToolVisibility, which reads the elapsed hours and reward type
 * for the matching pencil key to choose the badges. Helper listener objects receive this activity
 * and an index to tell taps apart. When a rewarded ad closes, startIntentOnAdDismiss stores the
 * reward time and type and starts intentGlobal, which must be assigned before that path or the
 * activity-result path runs.
 */
package field.areameasurement.gpsareameasurement.activities

import ads.InterstitialManager
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.work.A_2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import bindings.SelectMapToolTypeBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.utils.RewardedPrefs
import helpers.DensityUtil
import kotlinx.coroutines.launch
import app.listeners.ClickDispatcher
import java.util.Date

/**
 * Acts as its own click listener for the three measurement cards and the back arrow; the remaining
 * views get helper listener objects that are handed this activity.
 */
class SelectMapToolTypeActivity : LocaleBaseActivity(), View.OnClickListener {
    companion object {
        const val DEFAULT_TOOL = 0

        /** Called once the rewarded ad is dismissed: stores the reward time and type, then opens the pending screen. */
        @JvmStatic
        fun startIntentOnAdDismiss(activity: SelectMapToolTypeActivity) {
            // Runs against the given activity, so txtDisNote and intentGlobal must already hold
            // values, because reading an unset lateinit property throws.
            activity.apply {
                Log.d("dsdsxsaxsx", "onAdDismissedFullScreenContent: 1")
                txtDisNote.text = resources.getString(R.string.disNote_Area_Des)
                // Records the moment of the reward as epoch milliseconds from Date().time, then
                // marks the reward kind as REWARDED_VIDEO in a separate edit.
                A_2.j(this).edit()
                    .putLong(RewardedPrefs.countValue, Date().time).apply()
                A_2.j(this).edit().putString(RewardedPrefs.rateValue, "REWARDED_VIDEO").apply()

                startActivity(intentGlobal)
            }
        }
    }

    /**
     * Inflated on first access; setContentView in onCreate touches it first, so the later
     * findViewById calls find these views.
     */
    val binding: SelectMapToolTypeBinding by lazy { SelectMapToolTypeBinding.inflate(layoutInflater) }

    lateinit var lytArea: ConstraintLayout
    lateinit var lytDistance: ConstraintLayout
    lateinit var lytPoi: ConstraintLayout
    lateinit var lytPencil: ConstraintLayout
    lateinit var lytLive: ConstraintLayout
    lateinit var lytHand: ConstraintLayout
    /**
     * Set by onClick to Area, Distance or Poi before updateToolVisibility reads it; reading it
     * earlier throws because it is lateinit.
     */
    lateinit var measureType: String
    var dialogNotice: Dialog? = null
    /**
     * Screen started after a reward or after an OK activity result, so it must be assigned before
     * either path runs.
     */
    lateinit var intentGlobal: Intent
    var interstitialAd: InterstitialManager? = null
    var adContainer: FrameLayout? = null
    lateinit var imgBack: ImageView
    lateinit var dialogWatchRewardedAd: Dialog
    /**
     * Works with clickIntervalMs to debounce the tool panel: calls less than 1000 ms apart hide
     * the panel instead of showing it.
     */
    var lastClickTime = 0L
    val clickIntervalMs = 1000L
    var selectedIndex: Int = -1
    lateinit var lytWatch: TextView
    lateinit var lytPremium: TextView
    var progressDialog: ProgressDialog? = null
    lateinit var dialogRewardedAdWatched: Dialog
    lateinit var txtDisNote: TextView

    init {
        // Starts intentGlobal only when the returning screen reports RESULT_OK, and marks that the
        // user acted.
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                actionTaken = true
                startActivity(intentGlobal)
            }
        }
    }

    /**This method is responsible to update popup layout visibility*/
    fun updateToolVisibility() {

        // Example: a call at 5000 ms shows the panel with the right-to-left animation; a second
        // call at 5600 ms is only 600 ms later, so the panel is hidden and lastClickTime stays at
        // 5000.
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= clickIntervalMs) {
            lastClickTime = now
            val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.right_to_left)
            binding.lytToolSelection.startAnimation(animation)
            binding.lytToolSelection.visibility = View.VISIBLE
        } else {
            binding.lytToolSelection.visibility = View.GONE
        }
        // These lookups and the listener assignments at the end run on every call, so each opening
        // of the panel replaces the previous listeners.
        val imgFree = findViewById<ImageView>(R.id.imgPencilFree)
        val imgPremium = findViewById<ImageView>(R.id.imgPencilPremium)
        lytPencil = findViewById(R.id.lytPencil)
        lytLive = findViewById(R.id.lytLive)
        lytHand = findViewById(R.id.lytHand)


        // Only Area and Distance change the badges; for any other measureType, such as Poi, both
        // images keep their current visibility.
        when {

            measureType.equals("Area") -> {
                // The premium badge shows whenever SUBSCRIPTION_DONE is false.
                if (A_2.j(this).getBoolean("SUBSCRIPTION_DONE", false)) {
                    imgPremium.visibility = View.GONE
                } else {
                    imgPremium.visibility = View.VISIBLE
                }
                when {
                    // Branches are tried in order, and a null type becomes an empty string before
                    // comparing. Example: 30 hours since the stored time with REWARDED_VIDEO shows
                    // the free badge; 0.5 hours hides it; 5 hours with REWARDED_INTER shows it; 5
                    // hours with REWARDED_VIDEO falls to else and hides it. Subscribers never see
                    // the free badge.
                    DensityUtil.elapsedHours(this, "rewarded_shown_area_pencil") >= 24 && (A_2.j(
                        this
                    ).getString(
                    "rewarded_shown_area_pencil_type", ""
                    ) ?: "").equals("REWARDED_VIDEO")
                    -> {
                        if (!A_2.j(this).getBoolean("SUBSCRIPTION_DONE", false)) {
                            imgFree.visibility = View.VISIBLE
                        } else {
                            imgFree.visibility = View.GONE
                        }

                    }

                    // Reached only when the first branch failed, so any reward under an hour old
                    // hides the free badge whatever its type.
                    DensityUtil.elapsedHours(this, "rewarded_shown_area_pencil") < 1 -> {
                        imgFree.visibility = View.GONE
                    }

                    (A_2.j(this).getString(
                        "rewarded_shown_area_pencil_type",
                        ""
                    ) ?: "").equals("REWARDED_INTER") -> {
                        // A REWARDED_INTER type at one hour or more shows the free badge with no
                        // 24-hour wait, unless the user is subscribed.
                        if (!A_2.j(this).getBoolean("SUBSCRIPTION_DONE", false)) {
                            imgFree.visibility = View.VISIBLE
                        } else {
                            imgFree.visibility = View.GONE
                        }

                    }

                    else -> {
                        // Reached for REWARDED_VIDEO between 1 and 24 hours, or for any other
                        // stored type.
                        imgFree.visibility = View.GONE
                    }
                }

            }

            // Same rules as Area, read from the distance pencil keys instead.
            measureType.equals("Distance") -> {


                if (A_2.j(this).getBoolean("SUBSCRIPTION_DONE", false)) {
                    imgPremium.visibility = View.GONE
                } else {
                    imgPremium.visibility = View.VISIBLE
                }
                when {
                    DensityUtil.elapsedHours(
                        this,
                        "rewarded_shown_distance_pencil"
                    ) >= 24 && (A_2.j(
                        this
                    ).getString(
                        "rewarded_shown_distance_pencil_type", ""
                    ) ?: "").equals("REWARDED_VIDEO")
                    -> {
                        if (!A_2.j(this).getBoolean("SUBSCRIPTION_DONE", false)) {
                            imgFree.visibility = View.VISIBLE
                        } else {
                            imgFree.visibility = View.GONE
                        }

                    }

                    DensityUtil.elapsedHours(this, "rewarded_shown_distance_pencil") < 1 -> {
                        imgFree.visibility = View.GONE
                    }

                    (A_2.j(this).getString(
                        "rewarded_shown_distance_pencil_type",
                        ""
                    ) ?: "").equals("REWARDED_INTER") -> {
                        if (!A_2.j(this).getBoolean("SUBSCRIPTION_DONE", false)) {
                            imgFree.visibility = View.VISIBLE
                        } else {
                            imgFree.visibility = View.GONE
                        }

                    }

                    else -> {
                        imgFree.visibility = View.GONE
                    }
                }
            }
        }

        // Indexes 0 to 2 tell the shared ToolTypeClickListener which view was tapped; the hand
        // tool instead gets a ClickDispatcher with code 8 and the premium image.
        lytPencil.setOnClickListener(ToolTypeClickListener(this, 0))
        lytLive.setOnClickListener(ToolTypeClickListener(this, 1))
        lytHand.setOnClickListener(ClickDispatcher(8, this, imgPremium))
        binding.lytOutside.setOnClickListener(ToolTypeClickListener(this, 2))
    }

    override fun onClick(v: View?) {
        // v!! throws if the view is null; ids not listed here fall through and nothing happens.
        when (v!!.id) {
            R.id.lytArea -> {
                actionTaken = true
                measureType = "Area"
                d_2.c0(FirebaseAnalytics.getInstance(this), "areaSizMeaur_Opn")
                updateToolVisibility()
            }
            R.id.imgBack -> {
                // Same exit path as the back key in onKeyDown: d_2.c0 runs with the no-action
                // event name only when no card was tapped first.
                c_2.a = -1
                if (!actionTaken) {
                    d_2.c0(FirebaseAnalytics.getInstance(this), "homAreaMeaur_bakNoActn")
                }
                finish()
            }
            R.id.lytDistance -> {
                actionTaken = true
                measureType = "Distance"
                updateToolVisibility()
            }

            R.id.lytPoi -> {
                actionTaken = true
                d_2.c0(FirebaseAnalytics.getInstance(this), "pontIntrsctn_Opn")
                measureType = "Poi"
                // Poi skips the tool panel; with no interstitial manager present, only measureType
                // and actionTaken change.
                interstitialAd?.let { InterstitialManager.showAdDefaults(it, false, DelayedAdListener(this, 2)) }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        d_2.X(this)
        d_2.c0(FirebaseAnalytics.getInstance(this), "homAreaMeaur_opn")
        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { LoadAdCoroutine() }
        Log.d("TAG", "initUi:  ${intent.getStringExtra("from")}   ")
        lytArea = findViewById(R.id.lytArea)
        lytDistance = findViewById(R.id.lytDistance)
        lytPoi = findViewById(R.id.lytPoi)

        adContainer = findViewById(R.id.adContainer)

        imgBack = findViewById(R.id.imgBack)
        lytArea.setOnClickListener(this)
        lytDistance.setOnClickListener(this)
        lytPoi.setOnClickListener(this)

        imgBack.setOnClickListener(this)
        dialogNotice = Dialog(this)
        dialogNotice!!.setContentView(R.layout.dialog_free_tool_usage_limited)
        dialogNotice!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Seeds all four reward-type keys with REWARDED_VIDEO only when none of them holds a
        // value, so the first launch starts from one consistent type and later launches keep
        // whatever types were stored.
        if ((A_2.j(this).getString("rewarded_shown_distance_pencil_type", "") ?: "")
                .equals("") && (A_2.j(this).getString(
                "rewarded_shown_distance_hand_type", ""
            ) ?: "").equals("") && (A_2.j(this).getString(
                "rewarded_shown_area_pencil_type", ""
            ) ?: "").equals("") && (A_2.j(this).getString("rewarded_shown_area_hand_type", "") ?: "")
                .equals("")
        ) {

            A_2.j(this).edit().putString(
                "rewarded_shown_distance_pencil_type",
                "REWARDED_VIDEO"
            ).apply()

            A_2.j(this).edit().putString(
                "rewarded_shown_distance_hand_type",
                "REWARDED_VIDEO"
            ).apply()

            A_2.j(this).edit()
                .putString("rewarded_shown_area_pencil_type", "REWARDED_VIDEO")
                .apply()

            A_2.j(this).edit()
                .putString("rewarded_shown_area_hand_type", "REWARDED_VIDEO")
                .apply()
        }

        // Any exception while building this dialog is swallowed; lateinit fields meant to be
        // assigned after the failing step stay uninitialized.
        try {
            val alertRail = Dialog(this)
            alertRail.requestWindowFeature(Window.FEATURE_NO_TITLE)
            alertRail.setCancelable(false)
            alertRail.setCanceledOnTouchOutside(false)
            alertRail.setContentView(R.layout.rewarded_full_screen_ad)
            alertRail.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = WindowManager.LayoutParams()
            // Copies the current window attributes first so only width and height change, to full
            // screen.
            layoutParams.copyFrom(alertRail.window!!.getAttributes())
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            alertRail.window!!.setAttributes(layoutParams)
            dialogWatchRewardedAd = alertRail
            lytWatch = dialogWatchRewardedAd.findViewById(R.id.lytWatch)
            lytPremium = dialogWatchRewardedAd.findViewById(R.id.lytPremium)
            val imgClose = dialogWatchRewardedAd.findViewById<ImageView>(R.id.imgClose)
            // DialogClickListener indexes: 0 for close, 1 for watch, 2 for premium.
            imgClose.setOnClickListener(DialogClickListener(this@SelectMapToolTypeActivity, 0))
            lytWatch.setOnClickListener(DialogClickListener(this@SelectMapToolTypeActivity, 1))
            lytPremium.setOnClickListener(DialogClickListener(this@SelectMapToolTypeActivity, 2))
        } catch (ignored: Exception) {
        }

        // Not cancellable, so back presses and outside taps leave it open; its OK button uses
        // ToolTypeClickListener index 3.
        dialogRewardedAdWatched = Dialog(this)
        dialogRewardedAdWatched.setContentView(R.layout.dialog_rewarded_ad)
        dialogRewardedAdWatched.setCancelable(false)
        dialogRewardedAdWatched.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // startIntentOnAdDismiss later writes the reward note into this view.
        txtDisNote = dialogRewardedAdWatched.findViewById(R.id.txtDisNote)
        val lytOk = dialogRewardedAdWatched.findViewById<ConstraintLayout>(R.id.lytOK)
        lytOk.setOnClickListener(
            ToolTypeClickListener(
                this,
                3
            )
        )
        binding.imgCancel.tooltipText = getString(R.string.cancel)
        binding.imgClear.tooltipText = getString(R.string.clear)
        binding.imgSaveLap.tooltipText = getString(R.string.save_lap)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns false even after finishing, so every key event, the back key included, is
        // reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            c_2.a = -1
            if (!actionTaken) {
                d_2.c0(FirebaseAnalytics.getInstance(this), "homAreaMeaur_bakNoActn")
            }
            finish()
        }
        return false
    }
}
