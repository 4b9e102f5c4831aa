/*
 * One click listener class serves several intro buttons, and the action number chosen at
 * construction decides the behaviour.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.view.View;

public final class IntroSlideClickListener implements View.OnClickListener {
    public final int action;
    public final IntroSlidesActivity activity;

    public IntroSlideClickListener(IntroSlidesActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IntroSlidesActivity activity = this.activity;
        // Action 0 steps forward and action 1 steps back, each kept within pages 0 to 3 so the
        // pager never moves past either end. Action 2 and any other value finish the intro.
        switch (action) {
            case 0: {
                int defaultValue = IntroSlidesActivity.DEFAULT_VALUE;
                // Example: on page 3 the click does nothing, while on page 1 the pager moves to
                // page 2.
                if (activity.getViewPager().getCurrentItem() < 3) {
                    activity.getViewPager().setCurrentItem(activity.getViewPager().getCurrentItem() + 1);
                    return;
                }
                return;
            }
            case 1: {
                int defaultValue = IntroSlidesActivity.DEFAULT_VALUE;
                if (activity.getViewPager().getCurrentItem() > 0) {
                    activity.getViewPager().setCurrentItem(activity.getViewPager().getCurrentItem() - 1);
                    return;
                }
                return;
            }
            case 2: {
                int defaultValue = IntroSlidesActivity.DEFAULT_VALUE;
                activity.finishIntro();
                return;
            }
            default: {
                int defaultValue = IntroSlidesActivity.DEFAULT_VALUE;
                activity.finishIntro();
                return;
            }
        }
    }
}
