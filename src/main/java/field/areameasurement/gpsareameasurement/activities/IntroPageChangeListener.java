/*
 * Keeps the intro navigation controls in step with the selected ViewPager2 page.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

public final class IntroPageChangeListener extends OnPageChangeCallback {
    public final DotsIndicator dotsIndicator;
    public final Button skipButton;
    public final ImageView nextArrow, backArrow;

    public IntroPageChangeListener(Button skipButton, DotsIndicator dotsIndicator, ImageView nextArrow, ImageView backArrow) {
        this.skipButton = skipButton;
        this.dotsIndicator = dotsIndicator;
        this.nextArrow = nextArrow;
        this.backArrow = backArrow;
    }

    @Override
    public final void onPageSelected(int currentItem) {
        // Page 3 acts as the last page: it shows only the skip button and hides the dots and both
        // arrows. Every other page shows the dots and arrows instead.
        if (currentItem == 3) {
            skipButton.setVisibility(View.VISIBLE);
            dotsIndicator.setVisibility(View.GONE);
            nextArrow.setVisibility(View.GONE);
            backArrow.setVisibility(View.GONE);
        } else {
            nextArrow.setVisibility(View.VISIBLE);
            backArrow.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.GONE);
            dotsIndicator.setVisibility(View.VISIBLE);
        }
        // Runs after the branch above, so it overrides the back arrow made visible there. Page 0
        // has no previous page to go back to.
        if (currentItem == 0) {
            backArrow.setVisibility(View.GONE);
        }
    }
}
