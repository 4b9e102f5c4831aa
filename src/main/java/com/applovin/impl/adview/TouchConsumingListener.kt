package com.applovin.impl.adview

import android.view.MotionEvent
import android.view.View

/**
 * The app's touch listener: kind 1 is the exit screen's scroll view
 * (ExitScreenActivity), which takes every touch itself, so the screen doesn't scroll.
 */
class TouchConsumingListener(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
