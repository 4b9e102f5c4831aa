/*
 * View that draws the circle_gradient drawable inset on every side by a padding taken from its
 * MaskView attribute, 100 by default.
 */
package field.areameasurement.gpsareameasurement.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.resources.ResourceIds;

import field.areameasurement.gpsareameasurement.R;

public class MaskView extends View {
    public final int padding;
    public final Drawable maskDrawable;

    @SuppressLint("WrongConstant")
    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Path();

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.MaskView, 0, 0);
        try {
            // Read once; later changes to the attribute do not reach a constructed view.
            padding = a.getInteger(0, 100);
        } finally {
            a.recycle();
        }

        // Needed for onDraw to run on a plain View.
        setWillNotDraw(false);
        maskDrawable = getResources().getDrawable(R.drawable.circle_gradient);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // E.g. a 500x400 view with margin 100 gives bounds (100, 100, 400, 300); the bottom is
        // margin + height - 2*margin = height - margin.
        int margin = padding;

        // Inset the mask by the padding on every side
        maskDrawable.setBounds(margin, margin, getWidth() - margin, margin + (getHeight() - margin * 2));
        maskDrawable.draw(canvas);
    }
}
