/*
 * onSizeChanged derives all geometry from the view size and starts the animator. Its updates grow
 * strokePath and move the second circle, and onDraw paints the background drawable, the stroke,
 * two rings and the icon in that order. ResetOnRepeatListener clears the moving state at each
 * cycle.
 */
package field.areameasurement.gpsareameasurement.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import field.areameasurement.gpsareameasurement.R

/**
 * Draws the exit artwork, a red stroke that traces a path over three seconds, two ringed circles
 * and a backspace icon. The animation repeats while the view is in its window; a new size starts
 * it afresh.
 */
class ExitScreenCustomView(context: Context, attr: AttributeSet) :
    View(context, attr) {

    companion object {
        const val FLAG_NONE = 0
    }


    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f

    private var strokeWidth: Float = 0f
    private var circleRadius = 0f


    var circleX: Float = 0f
    var circleY: Float = 0f

    var secondCircleX: Float = 0f
    var secondCircleY: Float = 0f

    /**
     * -1 mirrors the icon horizontally and 1 draws it unmirrored. Updates set it to 1 from 0.4 of
     * each cycle, and each repeat sets it back to -1.
     */
    var arrowScale: Float = -1f


    val paint = Paint()

    private val checkPath = Path()
    val strokePath = Path()
    private val pathMeasure = PathMeasure()
    /** The running stroke animation; a new size or a detach from the window cancels it. */
    private var animator: ValueAnimator? = null


    /**
     * Both drawables are loaded on every frame. Each paint.reset keeps one shape's settings from
     * carrying into the next, and later draws cover earlier ones.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val d = context.resources.getDrawable(R.drawable.exititem)
       d.bounds = Rect(0, 0, viewWidth.toInt(), viewHeight.toInt())
        d.draw(canvas)


        paint.apply {
            reset()
            color = Color.RED
            strokeWidth = this@ExitScreenCustomView.strokeWidth
            style = Paint.Style.STROKE
        }

        canvas.drawPath(strokePath, paint)

        paint.apply {
            reset()
            color = Color.RED
            style = Paint.Style.FILL
        }

        // The red circle at 1.1 times the radius, covered by a white one at the full radius,
        // leaves a red ring 0.1 of the radius wide. Example: width 1000 gives radius 40 and a 4 px
        // ring.
        canvas.drawCircle(circleX, circleY, circleRadius * 1.1f, paint)

        paint.apply {
            reset()
            color = Color.WHITE
            style = Paint.Style.FILL
        }

        canvas.drawCircle(circleX, circleY, circleRadius, paint)

        paint.apply {
            reset()
            color = Color.RED
            style = Paint.Style.FILL
        }

        canvas.drawCircle(secondCircleX, secondCircleY, circleRadius * 1.1f, paint)

        paint.apply {
            reset()
            color = Color.WHITE
            style = Paint.Style.FILL
        }

        canvas.drawCircle(secondCircleX, secondCircleY, circleRadius, paint)
        val d1 = context.resources.getDrawable(R.drawable.ic_backspace)
        // The icon box is 7.5% of the width by 12.5% of the height.
        val rect = Rect(0, 0, (viewWidth * 0.075f).toInt(), (viewHeight * 0.125f).toInt())
        canvas.save()
        // With scale 1 the box spans from 0.45 of its width left of the circle centre. With scale
        // -1 it is drawn mirrored leftward from the origin, so shifting right by 0.45 of its width
        // gives the same span, flipped.
        if (arrowScale == 1f) {
            canvas.translate(secondCircleX - rect.width()*0.45f, secondCircleY - rect.height()*0.9f)
        } else {
            canvas.translate(secondCircleX + rect.width()*0.45f, secondCircleY - rect.height()*0.9f)
        }
        canvas.scale(arrowScale, 1f)

        d1.bounds = rect
        d1.draw(canvas)
        canvas.restore()

    }


    /**
     * Every size comes from the view size. Example: width 1000 gives stroke 20, radius 40 and the
     * first circle at x 755.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
        circleX = viewWidth * 0.755f
        circleY = viewHeight * 0.45f
        strokeWidth = viewWidth * 0.02f
        circleRadius = viewWidth * 0.04f

        checkPath.apply {
            reset()
            // The path starts at the first circle's centre and ends at (0.52w, 0.7h), the base
            // position of the second circle.
            moveTo(viewWidth * 0.755f, viewHeight * .45f)  //point 1
            lineTo(viewWidth * .68f, viewHeight * .28f)   //point 2
            lineTo(viewWidth * .65f, viewHeight * .3f)   //point 3
            lineTo(viewWidth * .49f, viewHeight * .125f)   //point 4
            lineTo(viewWidth * .42f, viewHeight * .2f)   //point 5
            lineTo(viewWidth * .37f, viewHeight * .48f)  //point 6
            lineTo(viewWidth * 0.295f, viewHeight * .575f)   //point7
            lineTo(viewWidth * 0.24f, viewHeight * .52f)   //point8
            lineTo(viewWidth * .18f, viewHeight * .61f)
            lineTo(viewWidth * .4f, viewHeight * .83f)
            lineTo(viewWidth * .52f, viewHeight * .7f)
        }

        // The path is left open, so its length covers the polyline only, without a closing
        // segment.
        pathMeasure.setPath(checkPath, false) //start path measure


        // Cancelling the previous animator leaves only one of them writing to strokePath.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener {

                val animatedValue = it.animatedValue as Float
                val radius = 9f
                // Appends the first fraction of the path without clearing strokePath, so the drawn
                // stroke accumulates until a repeat resets it. Example: value 0.5 covers half the
                // path length.
                pathMeasure.getSegment(0f, animatedValue * pathMeasure.length, strokePath, true)
                invalidate()
                // Below 0.4 the second circle keeps its last position; before the first repeat
                // that is the initial 0,0.
                if (animatedValue < 0.4) return@addUpdateListener
                // The offset is 9 * (v / 0.8 - 0.5): 0 at v = 0.4 and 6.75 px at v = 1, so the
                // circle drifts down and right from the path's end.
                secondCircleX = viewWidth * 0.52f + radius*(animatedValue/0.8f - 0.5f)
                secondCircleY = viewHeight * 0.7f + radius*(animatedValue / 0.8f - 0.5f)

                arrowScale = 1f

            }
            start()

            addListener(ResetOnRepeatListener(this@ExitScreenCustomView))
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
    }

    /**
     * Stops the animator so it no longer invalidates a view that has left its window.
     */
    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
