/*
 * Hosts saved measurements in a ViewPager2 fed by HistoryPagerAdapter, with TabLayoutMediator
 * linking the tabs to the pages. The search image swaps the toolbar title and sort image for a
 * SearchView and disables swiping. Query text then goes to the filter of the current page's
 * adapter when that page is a MeasuresListFragment. The sort image opens the current page's sort
 * menu when that page is a FolderFragment. Both lookups find the current page by the fragment tag
 * "f" followed by the pager's current position, and do nothing when no fragment has that tag.
 */
package field.areameasurement.gpsareameasurement.activities

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import adapters.HistoryPagerAdapter
import com.bumptech.glide.setLanguage
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import field.areameasurement.gpsareameasurement.R

class SavedMeasuresActivity : LocaleBaseActivity() {

    var tabLayout: TabLayout? = null
    var viewPager: ViewPager2? = null
    var sortButton: ImageView? = null
    var imgBack: ImageView? = null
    var fromMain: Boolean = false
    /** Picking a measurement opens it on the map, unless a caller waits for its id as the result. */
    val openMapOnSelect: Boolean get() = callingActivity == null
    var searchView: SearchView? = null
    /**
     * This flag decides what the back-search image does: close the search when true, otherwise
     * finish the activity.
     */
    var isSearchOpen: Boolean? = false

    //for catching fragment instance
    fun getCurrentFragment(): Fragment? {
        // If viewPager is null, the tag becomes "fnull" and no fragment matches, so callers get
        // null.
        return supportFragmentManager.findFragmentByTag("f" + viewPager?.currentItem)
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_measures)
        setLanguage(this)

        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)

        val adapter = HistoryPagerAdapter(supportFragmentManager, lifecycle)
        viewPager?.setAdapter(adapter)
        // The callback only calls the superclass, so page scrolling triggers nothing here.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
        imgBack = findViewById<ImageView?>(R.id.imgBackHis)
        sortButton = findViewById<ImageView?>(R.id.imgHisSort)
        val toolbar = findViewById<Toolbar?>(R.id.toolbar)
        searchView = findViewById<SearchView>(R.id.searchViewHis)

        if (getIntent().getBooleanExtra("from_main", false)) {
            fromMain = true
        }

        findViewById<View>(R.id.imgHisSearch).visibility = View.VISIBLE
        findViewById<View>(R.id.imgHisSearch).setOnClickListener(View.OnClickListener {

            findViewById<TextView>(R.id.tv_fragName).visibility = View.GONE
            // Swiping is disabled while searching, so the page that receives the filter cannot
            // change under the query.
            viewPager!!.setUserInputEnabled(false)
            searchView!!.visibility = View.VISIBLE
            if (findViewById<View>(R.id.imgHisSort).getVisibility() == View.VISIBLE) {
                findViewById<View>(R.id.imgHisSort).visibility = View.GONE
            }
            findViewById<View>(R.id.imgHisSearch).visibility = View.GONE
            isSearchOpen = true
            searchView!!.performClick()
        })

        findViewById<View>(R.id.imgBackSearch).setOnClickListener(View.OnClickListener {
            // Closing the search restores the title and the sort and search images, and re-enables
            // swiping. The SearchView is made INVISIBLE rather than GONE, so it keeps its layout
            // space.
            if (isSearchOpen == true) {
                findViewById<View>(R.id.imgHisSearch).visibility = View.VISIBLE
                if (findViewById<View>(R.id.imgHisSort).getVisibility() == View.GONE) {
                    findViewById<View>(R.id.imgHisSort).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.tv_fragName).visibility = View.VISIBLE
                viewPager!!.setUserInputEnabled(true)
                searchView!!.visibility = View.INVISIBLE
                isSearchOpen = false
            } else {
                this.finish()
            }
        })

        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Only MeasuresListFragment pages are filtered, and any exception is dropped silently.
            // A null query is passed straight to the filter.
            override fun onQueryTextChange(query: String?): Boolean {
                try {
                    val cFragment = getCurrentFragment()
                    if (cFragment is MeasuresListFragment) {
                        (cFragment as MeasuresListFragment).measurementAdapter?.getFilter()?.filter(
                            query
                        )
                    }
                } catch (e: Exception) {
                }
                return false
            }
        })


        imgBack?.setOnClickListener(View.OnClickListener {
            this.finish()
        })

        // The sort image does nothing unless the current page is a FolderFragment.
        sortButton?.setOnClickListener(View.OnClickListener { v: View? ->
            val cF = getCurrentFragment()
            if (cF is FolderFragment) {
                (cF as FolderFragment).showSortMenu()
            }
        })

        (TabLayoutMediator(
            checkNotNull(tabLayout), checkNotNull(
                viewPager
            ), ActivityResultHandler(this, 3)
        )).attach()

        // The first child of the TabLayout is styled only if it is a LinearLayout. The divider is
        // white, with 10 px padding. Its width argument is the SHOW_DIVIDER_MIDDLE constant, which
        // is 2, so the divider is 2 by 1 px.
        val slidingTabStrip = tabLayout?.getChildAt(0)
        if (slidingTabStrip is LinearLayout) {
            slidingTabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
            val drawable = GradientDrawable()
            drawable.setColor(resources.getColor(R.color.white)) // Set the color of the divider
            drawable.setSize(LinearLayout.SHOW_DIVIDER_MIDDLE, 1) // Set the size of the divider
            slidingTabStrip.setDividerPadding(10) // Set the padding of the divider
            slidingTabStrip.setDividerDrawable(drawable)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key finishes even while the search is open, unlike the back-search image, which
        // first closes the search.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish()
        }
        return false
    }

    companion object {
        const val START_TAB = 0
    }
}
