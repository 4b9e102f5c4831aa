/*
 * Runs one of three jobs chosen by constructor through kind, keeping its operands in untyped first
 * and second. Kind 0 keeps a swipe-dismiss settle animation going frame by frame. Kind 1 picks one
 * of two values by flag. Kind 2 dispatches a lifecycle event to a registry at most once.
 */
package animation

import android.view.View
import androidx.fragment.app.i0_2
import androidx.fragment.app.t0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.material.behavior.SwipeDismissBehavior
import support.Callback
import views.ViewSupport

class DispatchTask : Runnable {
    val kind: Int
    val first: Any
    val second: Any
    var flag: Boolean = false

    constructor(registry: LifecycleRegistry, event: Lifecycle.Event) {
        kind = 2
        first = registry
        second = event
    }

    /**
     * first holds the view and second holds the behavior here, the reverse of the order the
     * parameters are given.
     */
    constructor(behavior: SwipeDismissBehavior<*>, view: View, flag: Boolean) {
        kind = 0
        second = behavior
        first = view
        this.flag = flag
    }

    /**
     * callback is accepted but not stored.
     */
    constructor(first: t0_2, second: t0_2, flag: Boolean, callback: Callback) {
        kind = 1
        this.first = first
        this.second = second
        this.flag = flag
    }

    override fun run() {
        val secondValue = second
        val firstValue = first
        when (kind) {
            0 -> {
                val behavior = secondValue as SwipeDismissBehavior<*>
                val dragHelper = behavior.b
                val view = firstValue as View
                // While continueSettling returns true, the task reposts itself for the next
                // animation frame; only after settling stops, and only if flag was set, does the
                // dismiss listener get the view.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    // Reading the static map makes sure the helper class is initialized.
                    val viewMap = ViewSupport.viewMap
                    view.postOnAnimation(this)
                } else if (flag) {
                    val listener = behavior.c
                    if (listener != null) {
                        listener.onDismiss(view)
                    }
                }
            }
            1 -> {
                val firstFragment = (firstValue as t0_2).c
                val secondFragment = (secondValue as t0_2).c
                val transitionImpl = i0_2.a
                if (flag) secondFragment.getEnterTransitionCallback() else firstFragment.getEnterTransitionCallback()
            }
            else -> {
                // Dispatches the lifecycle event only once.
                if (!flag) {
                    (firstValue as LifecycleRegistry).handleLifecycleEvent(secondValue as Lifecycle.Event)
                    // Set after dispatch, so later runs of the same task do nothing.
                    flag = true
                }
            }
        }
    }
}
