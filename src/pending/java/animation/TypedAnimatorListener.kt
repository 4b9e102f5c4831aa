/*
 * Reacts to animator cancel, end and start events with cleanup or follow-up steps on an untyped
 * target, chosen by kind. Kind 4 forwards all three events to an AnimatorTarget. Kind 3 applies
 * checkbox tints to a drawable at start and end. Kind 12 gets the same reset on cancel and on end.
 * In onAnimationEnd, any kind not listed, such as 12, 13 or a negative value, treats the target as
 * an ActionBarOverlayLayout. The other two callbacks fall back to the adapter's empty default for
 * such kinds.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewOverlay
import androidx.appcompat.widget.ActionBarOverlayLayout
import animator.AnimatorHolder
import com.bumptech.glide.d_2
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import drawable.TintedView
import effect.AnimatorTarget
import focus.FocusController
import label.OverlayItem
import overlays.OverlayProvider
import slide.TranslatableView
import tint.TintEntry
import transition.AnimatorOwner

// One listener type shared by many owners; kind selects how the target is treated.
class TypedAnimatorListener(val target: Any, val kind: Int) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animator: Animator) {
        when (kind) {
            4 -> (target as AnimatorTarget).onCancel()
            12 -> {
                val overlayLayout = target as ActionBarOverlayLayout
                // Matches the default end branch, so a canceled animation leaves the layout in the
                // same state as a finished one.
                overlayLayout.y = null
                overlayLayout.l = false
            }
            else -> super.onAnimationCancel(animator)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            0 -> (target as HideBottomViewOnScrollBehavior<*>).j = null
            1 -> {
                val behavior = target as BottomSheetBehavior<*>
                behavior.I(5)
                val reference = behavior.W
                // Layout is requested only while both the reference and the view it holds are
                // present.
                if (reference != null && reference.get() != null) {
                    (behavior.W.get() as View).requestLayout()
                }
            }
            2 -> {
                (target as AnimatorOwner).end()
                // Detaching after end means a restart of the same animator does not call end on
                // the owner again.
                animator.removeListener(this)
            }
            3 -> {
                val drawable = target as TintedView
                // The loop walks a copy, so changes to the callback list made while tints are
                // applied do not affect the iteration.
                val arrayList = ArrayList(drawable.callbacks)
                val size = arrayList.size
                for (i in 0 until size) {
                    val tint = (arrayList[i] as TintEntry).checkBox.q
                    if (tint != null) {
                        // At end, the full tint list is applied, while onAnimationStart sets only
                        // a single state color.
                        drawable.setTintList(tint)
                    }
                }
            }
            4 -> (target as AnimatorTarget).onEnd()
            5 -> {
                val holder = target as AnimatorHolder
                // Clears the field only when the ending animator is the one held, so an older
                // animator that ends after a newer one started leaves the newer one in place.
                if (holder.valueAnimator == animator) {
                    holder.valueAnimator = null
                }
            }
            6 -> {
                val translatable = target as TranslatableView
                // Returns the view to its resting position and sets the offset to match.
                translatable.view.setTranslationY(0f)
                translatable.updateOffset(0f)
            }
            7 -> {
                val behavior = target as SideSheetBehavior<*>
                behavior.x(5)
                val viewRef = behavior.r
                if (viewRef != null && viewRef.get() != null) {
                    (behavior.r.get() as View).requestLayout()
                }
            }
            8 -> {
                super.onAnimationEnd(animator)
                val slider = target as com.google.android.material.slider.b_2
                val overlay = OverlayProvider.getContentOverlay(slider)
                val arrayList = slider.n
                val size = arrayList.size
                // Each item in the slider's list is removed from the content overlay once the
                // animation ends.
                for (i in 0 until size) {
                    (overlay.content as ViewOverlay).remove(arrayList[i] as OverlayItem)
                }
            }
            9 -> {
                val focus = target as FocusController
                focus.reset()
                // Starting again from the end callback repeats the animation after each reset
                // until something else stops it.
                focus.animator.start()
            }
            10 -> d_2.i0(target as View)
            11 -> (target as ExpandableTransformationBehavior).c = null
            else -> {
                val overlayLayout = target as ActionBarOverlayLayout
                overlayLayout.y = null
                overlayLayout.l = false
            }
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (kind) {
            3 -> {
                val drawable = target as TintedView
                val arrayList = ArrayList(drawable.callbacks)
                val size = arrayList.size
                for (i in 0 until size) {
                    val checkBox = (arrayList[i] as TintEntry).checkBox
                    val tint = checkBox.q
                    if (tint != null) {
                        // Uses the tint's color for the checkbox's state, or the default color
                        // when that state has no entry.
                        drawable.setTint(tint.getColorForState(checkBox.u, tint.defaultColor))
                    }
                }
            }
            4 -> (target as AnimatorTarget).onStart(animator)
            else -> super.onAnimationStart(animator)
        }
    }
}
