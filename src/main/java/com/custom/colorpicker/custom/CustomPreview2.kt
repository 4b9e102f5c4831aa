/*
 * Paints a full-size rounded rectangle in a solid colour or with a caller-supplied shader, then
 * outlines it with a thick grey stroke. Unlike the other preview, it builds no gradient itself.
 * setShader must be called before any draw with gradient mode on, since reading the unset lateinit
 * shader throws. Size is read from the canvas on each draw.
 */
package com.custom.colorpicker.custom

import app.colorpicker.Styleables
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class CustomPreview2 : View {
    private var viewWidth = 0

    private var color = Color.WHITE
    private val fillPaint: Paint
    private val strokePaint: Paint
    private val rect = RectF()
    private var isGradient = false
    private lateinit var shader: Shader

    constructor(context: Context?, set: AttributeSet?) : super(context, set) {
        viewWidth = width
        val viewHeight: Int = getHeight()
        val radius = minOf(viewWidth, viewHeight) / 2
        color = Color.WHITE

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = this@CustomPreview2.color
        }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#999999")
            strokeWidth = 10f
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        // Attribute index 4 is the preview color
        val array: TypedArray? = context!!.obtainStyledAttributes(set, Styleables.previewAttrs, 0, 0)
        // The attribute colour replaces the white set above; fillPaint keeps white until onDraw
        // applies this colour in solid mode.
        color = array!!.getColor(4, Color.WHITE)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.viewWidth = canvas.width
        val viewHeight: Int = canvas.height
        rect.left = 0f
        rect.top = 0f
        rect.right = viewWidth.toFloat()
        rect.bottom = viewHeight.toFloat()

        if (isGradient) {
            fillPaint.setShader(shader)
        } else {
            fillPaint.shader = null
            fillPaint.color = color
        }
        // Corners use 2% of the width, e.g. 10 pixels at 500 pixels wide; the stroke is painted
        // over the fill.
        canvas.drawRoundRect(rect, .02f * viewWidth, .02f * viewWidth, fillPaint)
        canvas.drawRoundRect(rect, .02f * viewWidth, .02f * viewWidth, strokePaint)
    }

    fun setColor(color: Int) {
        this.color = color
    }

    fun setIsGradient(isGradient: Boolean) {
        this.isGradient = isGradient
    }

    /**
     * Stored as given and applied at the next draw while gradient mode is on.
     */
    fun setShader(shader: Shader) {
        this.shader = shader
    }
}
