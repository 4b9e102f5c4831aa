/*
 * Draws a filled, anti-aliased circle centred in the view, its diameter equal to the shorter side.
 * Size and radius are read again from the view's current width and height on every draw. The fill
 * colour comes from setBackgroundColor.
 */
package com.custom.colorpicker.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleView : View {
    private var viewWidth = 0
    private var viewHeight = 0
    private var radius = 0
    private var color = Color.BLACK
    private val paint: Paint


    /**
     * Width and height are still zero before layout, so these starting values are replaced in
     * onDraw.
     */
    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet) {
        viewWidth = width
        viewHeight = height
        radius = minOf(viewWidth, viewHeight) / 2
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.TRANSPARENT)
        this.viewWidth = width
        this.viewHeight = height
        radius = minOf(viewWidth, viewHeight) / 2
        paint.color = color
        canvas.drawCircle(
            (this.viewWidth / 2f),
            (this.viewHeight / 2f),
            radius.toFloat(),
            paint
        )
    }

    /**
     * Only stores the circle's fill colour for the next draw; the View's own background is not
     * changed because the super method is never called.
     */
    override fun setBackgroundColor(color: Int) {
        this.color = color
    }
}
