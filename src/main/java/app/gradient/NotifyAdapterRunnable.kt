/*
 * Posted by the editor callbacks to refresh the selected-colors adapter on a later pass of the
 * view's message queue.
 */
package app.gradient

class NotifyAdapterRunnable(
    private val dialog: GradientEditorFragment,
    private val listenerType: Int
) : Runnable {

    override fun run() {
        // Every listenerType, unknown ones included, calls notifyDataSetChanged, so the value has
        // no effect on behavior.
        when (listenerType) {
            0 -> dialog.selectedColorsListAdapter.notifyDataSetChanged()
            1 -> dialog.selectedColorsListAdapter.notifyDataSetChanged()
            2 -> dialog.selectedColorsListAdapter.notifyDataSetChanged()
            3 -> dialog.selectedColorsListAdapter.notifyDataSetChanged()
            4 -> dialog.selectedColorsListAdapter.notifyDataSetChanged()
            5 -> dialog.selectedColorsListAdapter.notifyDataSetChanged()
            else -> dialog.selectedColorsListAdapter.notifyDataSetChanged() // Default action for other types
        }
    }
}
