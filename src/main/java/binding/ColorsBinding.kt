package binding

import android.view.View
import gallery.ItemClickListener

/**
 * Two roles under one shrunk name. The gallery's album click (holder, index): passed on to the
 * holder, the UiTask that filled the folder list. And the end of a full-screen ad: told once
 * whether the ad was shown (true) or the caller goes on without one (false).
 */
open class ColorsBinding(@JvmField val holder: Any?, @JvmField val index: Int) : ItemClickListener {
    private var done: ((Boolean) -> Unit)? = null

    constructor(done: (Boolean) -> Unit) : this(null, -1) {
        this.done = done
    }

    open fun complete(shown: Boolean) {
        done?.invoke(shown)
    }

    override fun onItemClick(i: Int, view: View) {
        (holder as ItemClickListener).onItemClick(i, view)
    }
}
