package measure

/**
 * Told which saved measurement was picked: its id and the item. The saved-list screen's handler
 * (ActivityResultHandler) takes it as onMeasureBase, the list fragments' one (ActionDispatcher) as
 * onMeasureSelected; each of the two names hands on to the other, so an implementer overrides one.
 */
interface MeasureListener {
    fun onMeasureBase(l: Long, item: MeasureItem): Unit = onMeasureSelected(l, item)

    fun onMeasureSelected(id: Long, item: MeasureItem?): Unit = onMeasureBase(id, item!!)

    /** The row's menu icon; the saved list exports the points (ActivityResultHandler). */
    fun onItemMenuClicked(view: android.view.View, position: Int) {}
}
