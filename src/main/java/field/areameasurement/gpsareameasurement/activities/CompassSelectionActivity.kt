/*
 * Lists seven compass dial drawables for the user to pick from. onCreate hands a string to c0 on
 * FirebaseAnalytics and starts loading an interstitial with an empty callback. It fills a vertical
 * RecyclerView through ImageAdapter, whose item clicks go to CompassItemClickListener, and
 * requests a native ad at the bottom. Leaving by the back key or by a view with id backButton
 * calls c0 with another string when actionTaken is still false, then finishes.
 */
package field.areameasurement.gpsareameasurement.activities

import app.history.ImageAdapter
import ads.AdManager
import ads.AdPosition
import ads.AdType
import ads.InterstitialManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.d_2.X
import com.bumptech.glide.c0
import com.google.android.gms.ads.AdSize
import com.google.firebase.analytics.FirebaseAnalytics
import bindings.CompassSelectionBinding
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App

class CompassSelectionActivity : BaseActivity(), View.OnClickListener {
    val binding by lazy { CompassSelectionBinding.inflate(layoutInflater) }

    /**
     * Public and lateinit, so it exists only once onCreate has run.
     */
    lateinit var interstitialAd: InterstitialManager
    /** Set when a compass opens from this screen (ViewHelper kind 3). */
    var compassOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        X(this)

        baseActivity = this@CompassSelectionActivity
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.c0("othrTolCmpas_opn")

        binding.backBtn1.setOnClickListener(this)
        val adManager = (applicationContext as App).adManager
        interstitialAd =
            InterstitialManager(this, "INTERSTITIAL_COMPASS_LIST", adManager)
        // The empty lambda means this screen does nothing when loading completes.
        interstitialAd.loadAd {}

        val imageList = listOf(
            R.drawable.compass1,
            R.drawable.compass2,
            R.drawable.compass3,
            R.drawable.compass4,
            R.drawable.compass5,
            R.drawable.compass6,
            R.drawable.compass7,

            )


        val adapter = ImageAdapter(this, imageList)
        val layoutManager = LinearLayoutManager(this)
        binding.mRecyclerViewApp.setLayoutManager(layoutManager)
        binding.mRecyclerViewApp.setAdapter(adapter)
        adapter.listener = CompassItemClickListener(this, 0)


        adManager?.showNativeAd(
            this@CompassSelectionActivity,
            "NATIVE_COMPASS_LIST",
            AdType.Native,
            findViewById<FrameLayout>(R.id.nativePlaceholder),
            R.layout.admob_exchange_default_list,
            AdPosition.Bottom,
            null,
            object : AdManager.AdSizeSelector {
                override fun getAdSizeForOrientation(gravity: AdPosition): AdSize {
                    return AdSize.MEDIUM_RECTANGLE
                }
            })
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // Keys other than back fall through and return false with no action.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // actionTaken is inherited from BaseActivity; the extra c0 call happens only while
                // it is still false.
                if (!actionTaken) {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    firebaseAnalytics.c0("othrTolCmpasBak_NoActn")
                }

                finish()
            }
        }

        return false
    }

    override fun onClick(v: View?) {
        // The !! throws on a null view, and only the backButton id is handled; any other id does
        // nothing.
        when (v!!.id) {
            R.id.backButton -> {
                if (!actionTaken) {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                    firebaseAnalytics.c0("othrTolCmpasBak_NoActn")
                }

                finish()
            }
        }
    }


    companion object {
        const val defaultValue: Int = 0
    }
}
