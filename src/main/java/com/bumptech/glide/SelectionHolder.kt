package com.bumptech.glide

/**
 * The position picked in the saved-measurements list; -1 means none.
 */
object SelectionHolder {
    @JvmField
    var selectedIndex: Int = -1
}
