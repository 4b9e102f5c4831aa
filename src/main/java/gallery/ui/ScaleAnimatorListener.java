package gallery.ui;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Per-frame listener that scales one album row and applies its selected or unselected styling.
 */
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
        float scaleValue = (float) valueAnimator.getAnimatedValue();
        infView.setScaleX(scaleValue);
        // Both axes take the same animated value, so the row always scales uniformly.
        infView.setScaleY((float) valueAnimator.getAnimatedValue());

        // Background and text colours are set again on every frame, not only at the start or end.
        switch (mode) {
            case 0:
                h1.container.setBackgroundResource(2131231841);
                h1.title.setTextColor(ContextCompat.getColor(h1.itemView.getContext(), 2131100716));
                h1.subtitle.setTextColor(ContextCompat.getColor(h1.itemView.getContext(), 2131100716));
                return;
            default:
                h1.container.setBackgroundResource(2131231842);
                h1.title.setTextColor(ContextCompat.getColor(h1.itemView.getContext(), 2131099741));
                h1.subtitle.setTextColor(ContextCompat.getColor(h1.itemView.getContext(), 2131099741));
                return;
        }
    }
}
