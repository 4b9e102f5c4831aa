package com.bumptech.glide

/**
 * The result code the last level-measuring screen finished with, kept for the screen that
 * opened it.
 */
object ResultState {
    @JvmField
    var resultCode: Int = 0
}
