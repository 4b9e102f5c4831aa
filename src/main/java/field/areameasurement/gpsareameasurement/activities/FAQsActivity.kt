/*
 * Shows seven FAQ entries from string resources in a vertical list with a collapsible banner ad
 * above it, and logs analytics events when the screen opens and when it is left. onCreate fills
 * faqItems and hands the list to ChoiceAdapter. onBackPressed picks its event name from the
 * companion flag backActionTaken. Because that flag sits in the companion, it is shared by every
 * instance and keeps its value after this activity is gone.
 */
package field.areameasurement.gpsareameasurement.activities

import app.history.ChoiceAdapter
import common.AdSizeConfig
import ads.AdPosition
import ads.AdType
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.d_2
import com.google.firebase.analytics.FirebaseAnalytics
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.ads.App
import field.areameasurement.gpsareameasurement.models.ListItem
import databinding.FaqsBinding as AnimatorHolder

class FAQsActivity : LocaleBaseActivity() {
    lateinit var binding: AnimatorHolder
    /**
     * Filled only in onCreate; the order of the add calls is the order shown on screen.
     */
    val faqItems = ArrayList<ListItem>()

    companion object {
        // A process-wide flag. True logs "setngFaqBak_actn" on back, and false logs
        // "setngFaqBak_noActn".
        var backActionTaken = false
    }

    override fun onBackPressed() {
        if (!backActionTaken) {
            d_2.c0(
                FirebaseAnalytics.getInstance(this),
                "setngFaqBak_noActn"
            )
        } else {
            d_2.c0(
                FirebaseAnalytics.getInstance(this),
                "setngFaqBak_actn"
            )
        }
        // The event is logged before the superclass call so it is recorded before the activity
        // finishes.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnimatorHolder.inflate(layoutInflater)
        setContentView(binding.root)

        d_2.X(this)
        // Logged on every onCreate, so each new instance of this screen counts as one open.
        d_2.c0(
            FirebaseAnalytics.getInstance(this),
            "setngFaq_opn"
        )
        // Each entry pairs the title, item and footer strings with the same index, from 1 to 7.
        faqItems.add(
            ListItem(
                title = getString(R.string.faq_list_title1),
                description = getString(R.string.faq_list_item1),
                footer = getString(R.string.faq_list_footer1)
            )
        )
        faqItems.add(
            ListItem(
                title = getString(R.string.faq_list_title2),
                description = getString(R.string.faq_list_item2),
                footer = getString(R.string.faq_list_footer2)
            )
        )
        faqItems.add(
            ListItem(
                title = getString(R.string.faq_list_title3),
                description = getString(R.string.faq_list_item3),
                footer = getString(R.string.faq_list_footer3)
            )
        )
        faqItems.add(
            ListItem(
                title = getString(R.string.faq_list_title4),
                description = getString(R.string.faq_list_item4),
                footer = getString(R.string.faq_list_footer4)
            )
        )
        faqItems.add(
            ListItem(
                title = getString(R.string.faq_list_title5),
                description = getString(R.string.faq_list_item5),
                footer = getString(R.string.faq_list_footer5)
            )
        )
        faqItems.add(
            ListItem(
                title = getString(R.string.faq_list_title6),
                description = getString(R.string.faq_list_item6),
                footer = getString(R.string.faq_list_footer6)
            )
        )
        faqItems.add(
            ListItem(
                title = getString(R.string.faq_list_title7),
                description = getString(R.string.faq_list_item7),
                footer = getString(R.string.faq_list_footer7)
            )
        )

        // A vertical layout that is not reversed keeps entry 1 at the top.
        val layoutManager = LinearLayoutManager(this, LinearLayout.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        val adapter = ChoiceAdapter(this, faqItems)
        binding.recyclerView.adapter = adapter
        // The back image is handled by ActivityClickListener created with the code 2.
        binding.imageView.setOnClickListener(ActivityClickListener(this, 2))
        (applicationContext as App).adManager?.let {
            // This is skipped when adManager is null; otherwise the collapsible banner goes into
            // container_layout_6 at the top under the "COLLAPSABLE_FAQ" key.
            it.showNativeAd(
                activity = this,
                adUnitId = "COLLAPSABLE_FAQ",
                adType = AdType.Collapsable,
                adContainer = findViewById(R.id.container_layout_6),
                layoutId = R.layout.collapsible_banner_layout,
                adPosition = AdPosition.Top,
                viewHelper = AdSizeConfig(6)
            )
        }
    }
}
