package field.areameasurement.gpsareameasurement.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import app.history.IntroPagerAdapter
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import field.areameasurement.gpsareameasurement.R
import utils.DemoPrefs

/**
 * The intro of the legacy home: four pages (the main intro and three steps) with next and back
 * arrows and a dots indicator; the last page shows the button that ends it. Opened from the
 * splash (extra "splash") until it has been seen once, and from the legacy home's help item.
 */
class IntroSlidesActivity : LocaleBaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Found in the content view (ViewBindingFactory case 10), so it is read after setContentView. */
    val viewPager: ViewPager2 by lazy(ViewBindingFactory(this, 10) as () -> ViewPager2)
    var introDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro_slides)

        val dots = findViewById<DotsIndicator>(R.id.introDots)
        val skip = findViewById<Button>(R.id.introSkip)
        val next = findViewById<ImageView>(R.id.introNext)
        val back = findViewById<ImageView>(R.id.introBack)

        viewPager.adapter = IntroPagerAdapter(this, ListenerDispatcher(this, 3))
        dots.setViewPager2(viewPager)
        viewPager.registerOnPageChangeCallback(IntroPageChangeListener(skip, dots, next, back))

        next.setOnClickListener(IntroSlideClickListener(this, 0))
        back.setOnClickListener(IntroSlideClickListener(this, 1))
        skip.setOnClickListener(IntroSlideClickListener(this, 2))
    }

    /**
     * Marks the intro seen; from the splash it goes on as the splash would (the language screen
     * until one is chosen, then the legacy home MainActivity), otherwise it just closes.
     */
    fun finishIntro() {
        DemoPrefs.getInstance().putFlag(this, "is_demo_shown")
        if (intent.getStringExtra("splash") != null) {
            if (!DemoPrefs.getBoolean(this, "KEY_LANGUAGE")) {
                startActivity(Intent(this, LanguageActivity::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
        finish()
    }
}
