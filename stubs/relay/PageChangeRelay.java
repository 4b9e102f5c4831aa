package relay;

import androidx.viewpager.widget.ViewPager;

import paging.PageChangeHelper;

/** Stand-in for a page indicator's page listener (shrunk name) that app.colors.ColorRepository, a multi-role class of the app, uses in one of its merged-library roles (the ViewPager source). */
public class PageChangeRelay implements ViewPager.OnPageChangeListener {
    private final PageChangeHelper helper;

    public PageChangeRelay(PageChangeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
