/*
 * Runs action only when intervalMillis has passed since the last accepted click. Click times come
 * from a shared LongRef, and a null view records the time but skips action.
 */
package field.areameasurement.gpsareameasurement.utils

import android.view.View

import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val lastClick: Ref.LongRef,
    private val intervalMillis: Long,
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClick.element >= intervalMillis) {
            lastClick.element = now
            v?.let { action() }
        }
    }
}
