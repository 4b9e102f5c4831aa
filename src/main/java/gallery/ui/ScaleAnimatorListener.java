/*
 * Animates one album row on each ValueAnimator frame: it scales the row view on both axes to the
 * animated float and restyles the holder as selected or unselected. AlbumAdapter creates one
 * listener per bind, with mode 0 for the selected row growing from 0.8 to 1.0 and mode 1 for the
 * others shrinking from 1.0 to 0.8.
 */
package gallery.ui;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import field.areameasurement.gpsareameasurement.R;

public final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener{
    // 0 is used for the selected album, any other value for the rest
    public final int mode;
    public final View infView;
    public final AlbumViewHolder h1;

    public ScaleAnimatorListener(View infView, AlbumViewHolder h1, int mode){
        this.mode = mode;
        this.infView = infView;
        this.h1 = h1;
    }
    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must be built with ofFloat, since getAnimatedValue is cast to float. A
        // value of 0.9 draws the row at 90% of its width and height around its pivot.
        float scaleValue = (float) valueAnimator.getAnimatedValue();
        infView.setScaleX(scaleValue);
        infView.setScaleY((float) valueAnimator.getAnimatedValue());

        // Styling is reapplied on every frame, so the row ends with the selected background and
        // white text in mode 0, or the plain background and black text otherwise.
        switch (mode) {
            case 0:
                h1.container.setBackgroundResource(R.drawable.album_bg_selected);
                h1.title.setTextColor(ContextCompat.getColor(h1.itemView.getContext(), R.color.white));
                h1.subtitle.setTextColor(ContextCompat.getColor(h1.itemView.getContext(), R.color.white));
                return;
            default:
                h1.container.setBackgroundResource(R.drawable.album_bg);
                h1.title.setTextColor(ContextCompat.getColor(h1.itemView.getContext(), R.color.black));
                h1.subtitle.setTextColor(ContextCompat.getColor(h1.itemView.getContext(), R.color.black));
                return;
        }
    }
}
