package touch

import adapter.SelectedColorsAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Touch handling of the selected colours row: a long press and drag sideways reorders the colours,
 * a swipe up asks to delete one. The "+" row neither moves nor takes a colour's place.
 */
class SelectedColorsTouchCallback(private val adapter: SelectedColorsAdapter) :
    ItemTouchHelper.Callback() {

    private var moved = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (!adapter.isColorPosition(viewHolder.bindingAdapterPosition)) return 0
        return makeMovementFlags(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, ItemTouchHelper.UP)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (!adapter.isColorPosition(from) || !adapter.isColorPosition(to)) return false
        adapter.moveColor(from, to)
        moved = true
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.requestDelete(viewHolder.bindingAdapterPosition)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The new order is told once, when the drag ends.
        if (moved) {
            moved = false
            adapter.onMoveFinished()
        }
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = true
}
