package app.history

/**
 * The screen a ColorGroupPanel reports to: a picked group is written straight into it (see
 * gallery.ClickHandler2), so the type only marks who may listen.
 */
interface ColorGroupListener
