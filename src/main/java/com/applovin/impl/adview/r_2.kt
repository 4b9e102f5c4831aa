package com.applovin.impl.adview

import android.view.MotionEvent
import android.view.View

/**
 * The app's touch listener under this shrunk name: kind 1 is the exit screen's scroll view
 * (ExitScreenActivity), which takes every touch itself, so the screen doesn't scroll.
 */
class r_2(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
