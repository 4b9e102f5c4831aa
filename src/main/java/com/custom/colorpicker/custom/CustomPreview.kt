/*
 * Paints a rounded rectangle that fills the view, either in one solid colour or with a linear,
 * radial or sweep gradient, and outlines it with a grey stroke. The constructor reads the starting
 * point values and solid colour from XML attributes. Callers then set the colours, the gradient
 * flag, gradientType and the point fields. Every onDraw rebuilds the shader from the current
 * canvas size and these fields, so a change shows only at the next draw. gradientType 0 picks
 * linear, 1 radial and 2 sweep, and the matching point field picks direction, size or centre.
 */
package com.custom.colorpicker.custom

import app.colorpicker.Styleables
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class CustomPreview : View {

    private var viewWidth = 0
    private var viewHeight = 0
    private var radius = 0
    private var color = Color.WHITE
    private val fillPaint: Paint
    private val strokePaint: Paint
    private val rect = RectF()
    private var gradientColors = intArrayOf(Color.WHITE, Color.BLACK)
    /**
     * Used only by the sweep gradient; linear and radial gradients read gradientColors instead.
     */
    private var sweepColorArray =
        intArrayOf(Color.WHITE, Color.BLACK, Color.BLACK, Color.WHITE)
    private var gradientPositions: FloatArray? = floatArrayOf(0f, 1f)
    private var isGradient = false
    var gradientType = 0
    private lateinit var shader: Shader
    var linearPoint = 1
    var radialPoint = 1
    /**
     * Not read from attributes, so it stays 1 (sweep centred in the view) until a caller changes
     * it.
     */
    var sweepPoint = 1
    private var gradientRadius = 0f

    constructor(context: Context?, set: AttributeSet?) : super(context, set) {
        // Width and height are zero before layout, so radius and gradientRadius start at zero and
        // are recomputed when drawing.
        viewWidth = width
        viewHeight = height
        radius = minOf(viewWidth, viewHeight) / 2
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            isAntiAlias = true
        }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#999999")
            strokeWidth = 5f
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
        gradientRadius = radius.toFloat()
        // Attribute indices: 2 linear point, 3 radial point, 4 preview color
        val array: TypedArray? = context!!.obtainStyledAttributes(set, Styleables.previewAttrs, 0, 0)
        linearPoint = array?.getInt(2, 1) ?: 1
        radialPoint = array?.getInt(3, 1) ?: 1
        color = array?.getColor(4, Color.WHITE) ?: Color.WHITE
        array?.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A gradient needs at least two colors, so a lone color is repeated
        if (gradientColors.size == 1) gradientColors =
            gradientColors.copyOf(gradientColors.size + 1).apply {
                set(gradientColors.size, gradientColors[0])
            }
        // Same doubling for the sweep list: [red] becomes a two-slot copy whose slot 1 is filled
        // with red, giving [red, red]; inside apply the property still names the old one-element
        // array, so its size is 1.
        if (sweepColorArray.size == 1) sweepColorArray =
            sweepColorArray.copyOf(sweepColorArray.size + 1).apply {
                set(sweepColorArray.size, sweepColorArray[0])
            }
        // Size is taken from the canvas at draw time rather than from the zero values stored at
        // construction.
        this.viewWidth = canvas.width
        viewHeight = canvas.height
        radius = minOf(viewWidth, viewHeight) / 2

        rect.left = 0f
        rect.top = 0f
        rect.right = viewWidth.toFloat()
        rect.bottom = viewHeight.toFloat()

        if (isGradient) {
            when (gradientType) {
                0 -> {
                    // Each linearPoint step turns the gradient direction 45 degrees
                    // counterclockwise on screen. Value 1 runs left to right along the middle, 3
                    // bottom to top, 5 right to left and 7 top to bottom, while even values run
                    // corner to corner. Any other value gives a zero-length line at the top-left
                    // corner.
                    shader = when (linearPoint) {
                        1 -> LinearGradient(
                            0f, viewHeight.toFloat() / 2, viewWidth.toFloat(), viewHeight.toFloat() / 2,
                            gradientColors, null, Shader.TileMode.CLAMP
                        )

                        2 -> LinearGradient(
                            0f, viewHeight.toFloat(), viewWidth.toFloat(), 0f, gradientColors,
                            null, Shader.TileMode.CLAMP
                        )

                        3 -> LinearGradient(
                            viewWidth.toFloat() / 2, viewHeight.toFloat(), viewWidth.toFloat() / 2, 0f,
                            gradientColors, null, Shader.TileMode.CLAMP
                        )

                        4 -> LinearGradient(
                            viewWidth.toFloat(), viewHeight.toFloat(), 0f, 0f,
                            gradientColors, null, Shader.TileMode.CLAMP
                        )

                        5 -> LinearGradient(
                            viewWidth.toFloat(), viewHeight.toFloat() / 2, 0f, viewHeight.toFloat() / 2,
                            gradientColors, null, Shader.TileMode.CLAMP
                        )

                        6 -> LinearGradient(
                            viewWidth.toFloat(), 0f, 0f, viewHeight.toFloat(), gradientColors,
                            null, Shader.TileMode.CLAMP
                        )

                        7 -> LinearGradient(
                            viewWidth.toFloat() / 2, 0f, viewWidth.toFloat() / 2, viewHeight.toFloat(), gradientColors,
                            null, Shader.TileMode.CLAMP
                        )

                        8 -> LinearGradient(
                            0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), gradientColors,
                            null, Shader.TileMode.CLAMP
                        )

                        else -> LinearGradient(
                            0f, 0f, 0f, 0f,
                            gradientColors, null, Shader.TileMode.CLAMP
                        )
                    }
                }

                1 -> {
                    // The base radius is half the width; radialPoint 1 to 9 scales it to that many
                    // tenths. For example, a 400-pixel-wide view with radialPoint 3 gets 3 * 10 *
                    // 0.01 * 200 = 60. Other values keep the full half-width.
                    gradientRadius = viewWidth / 2f
                    when (radialPoint) {
                        1 -> gradientRadius = radialPoint * 10 * .01f * gradientRadius
                        2 -> gradientRadius = radialPoint * 10 * .01f * gradientRadius
                        3 -> gradientRadius = radialPoint * 10 * .01f * gradientRadius
                        4 -> gradientRadius = radialPoint * 10 * .01f * gradientRadius
                        5 -> gradientRadius = radialPoint * 10 * .01f * gradientRadius
                        6 -> gradientRadius = radialPoint * 10 * .01f * gradientRadius
                        7 -> gradientRadius = radialPoint * 10 * .01f * gradientRadius
                        8 -> gradientRadius = radialPoint * 10 * .01f * gradientRadius
                        9 -> gradientRadius = radialPoint * 10 * .01f * gradientRadius
                    }
                    shader = RadialGradient(
                        viewWidth / 2f, viewHeight / 2f, gradientRadius,
                        gradientColors, null, Shader.TileMode.CLAMP
                    )
                }

                2 -> {
                    // Null positions spread the sweep colours evenly around the centre.
                    gradientPositions = null
                    var cx = 0f
                    // The default centre is the bottom-left corner, which sweepPoint 4 keeps.
                    // Value 1 centres it, 2 and 3 move it up the left edge, and 5 to 9 move it
                    // along the bottom, right and top edges. Values outside 1 to 9 use the
                    // top-left corner.
                    var cy = viewHeight.toFloat()
                    when (sweepPoint) {
                        1 -> {
                            cx = viewWidth / 2f
                            cy = viewHeight / 2f
                        }

                        2 -> cy = 2f

                        3 -> cy = viewHeight / 2f

                        4 -> {}

                        5 -> cx = viewWidth / 2f

                        6 -> cx = viewWidth.toFloat()

                        7 -> {
                            cx = viewWidth.toFloat()
                            cy = viewHeight.toFloat() / 2
                        }

                        8 -> {
                            cx = viewWidth.toFloat()
                            cy = 0f
                        }

                        9 -> {
                            cx = viewWidth.toFloat() / 2
                            cy = 0f
                        }

                        else -> cy = 0f
                    }
                    shader = SweepGradient(cx, cy, sweepColorArray, gradientPositions)
                }
            }
            // While a shader is set it supplies the fill colours, so the solid colour has no
            // effect in gradient mode.
            fillPaint.shader = shader
        } else {
            fillPaint.shader = null
            fillPaint.color = color
        }
        // The corner radius is 4% of the width, e.g. 20 pixels for a 500-pixel view. The stroke is
        // drawn second so the outline sits on top of the fill.
        canvas.drawRoundRect(rect, .04f * viewWidth, .04f * viewWidth, fillPaint)
        canvas.drawRoundRect(rect, .04f * viewWidth, .04f * viewWidth, strokePaint)
    }

    /**
     * These setters only store state; the new value appears at the next onDraw.
     */
    fun setColor(color: Int) {
        this.color = color
    }

    /**
     * The list is copied into a new array, so later changes to the list do not reach the view; a
     * single colour is doubled at draw time.
     */
    fun setGradientColors(selectedColorsList: ArrayList<Int>) {
        gradientColors = selectedColorsList.toIntArray()
    }

    fun setIsGradient(isGradient: Boolean) {
        this.isGradient = isGradient
    }

    fun setSweepColorArray(selectedColorsList: ArrayList<Int>) {
        sweepColorArray = selectedColorsList.toIntArray()
    }

}
