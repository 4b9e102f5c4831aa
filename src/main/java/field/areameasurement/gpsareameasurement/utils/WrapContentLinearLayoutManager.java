/*
 * LinearLayoutManager that turns off predictive item animations and logs, instead of propagating,
 * an IndexOutOfBoundsException thrown during child layout.
 */
package field.areameasurement.gpsareameasurement.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.State;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass used for predictive
        // animations.
        return false;
    }

    @Override
    public final void onLayoutChildren(Recycler recycler, State state) {
        // An IndexOutOfBoundsException during layout is logged instead of crashing
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is not rethrown, so that layout pass simply ends early.
            Log.e("TAG", "meet a IOOBE in RecyclerView");

        }
    }

    public WrapContentLinearLayoutManager(int orientation) {
        // Lays out in the given orientation without reversing.
        super(null, orientation, false);
    }
}
