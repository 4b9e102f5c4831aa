package app.history

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemBinding
import app.listeners.ClickDispatcher

/**
 * A row of ChoiceAdapter: a tap on the row opens or closes it (ClickDispatcher kind 9).
 */
class FaqItemHolder(adapter: ChoiceAdapter, val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(ClickDispatcher(9, adapter, this))
    }
}
