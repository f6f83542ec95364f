/*
 * Draws the list's children through a canvas translation and scale, so the list can be
 * pinch-zoomed between 1x and 3x and panned while zoomed. A ScaleGestureDetector fed from
 * onTouchEvent changes the scale, shifts the offsets to hold the pinch focus in place, and
 * recomputes the pan limits from the last measured size. Single-finger moves add to the offsets
 * within those limits. dispatchDraw then applies offset and scale to every child draw.
 */
package mx.com.lanlevo.pdf

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class PinchZoomRecyclerView : RecyclerView {
    /**
     * Lower pan bounds: moves clamp the offsets between these and 0. They are set only when a
     * pinch changes the scale, so before the first pinch no panning is possible.
     */
    private var minOffsetX = 0f
    private var minOffsetY = 0f
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Pointer whose coordinates drive panning; -1 while no finger is down.
     */
    private var activePointerId = -1
    private var scale = 1f
    private var scaleDetector: ScaleGestureDetector? = null
    private var lastMeasuredWidth = 0f
    private var lastMeasuredHeight = 0f

    constructor(context: Context?) : super(
        context!!
    ) {
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(this.context, ScaleListener())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(this.context, ScaleListener())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(this.context, ScaleListener())
        }
    }
    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // At 1x there is nothing to pan, so offsets left over from a zoomed state are dropped.
        if (scale == 1f) {
            offsetX = 0f
            offsetY = 0f
        }
        // Translating before scaling maps a child point (x, y) to (offsetX + x*scale, offsetY +
        // y*scale).
        canvas.translate(offsetX, offsetY)
        canvas.scale(scale, scale)
        super.dispatchDraw(canvas)
        canvas.restore()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(offsetX, offsetY)
        canvas.scale(scale, scale)
        canvas.restore()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // An IllegalArgumentException from the base class is logged and treated as not
        // intercepting.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes stand in for the unzoomed content size when the pinch handler computes
        // pan bounds.
        lastMeasuredWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        lastMeasuredHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The base class still scrolls the list, but its result is ignored; returning true below
        // keeps the rest of the gesture coming here.
        super.onTouchEvent(ev)

        //find the pointer index, mask and bitwise and to get second pointer index
        val action = ev.action
        var pointerIndex: Int
        scaleDetector!!.onTouchEvent(ev)
        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                pointerIndex = 0
                val x = ev.x
                val y = ev.y
                lastTouchX = x
                lastTouchY = y
                activePointerId = ev.getPointerId(pointerIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                // The pointer-index bits of a move action are 0, so the first pointer's position
                // is used.
                pointerIndex = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val x = ev.getX(pointerIndex)
                val y = ev.getY(pointerIndex)
                val dx = x - lastTouchX
                val dy = y - lastTouchY
                offsetX += dx
                offsetY += dy
                // Example: width 1000 at scale 2 gives minOffsetX -1000, so offsetX runs from
                // -1000 (right edges of the 2000-wide content and the view aligned) to 0 (left
                // edges aligned).
                if (offsetX > 0f) {
                    offsetX = 0f
                } else if (offsetX < minOffsetX) {
                    offsetX = minOffsetX
                }

                // No dejar que se pase la imagen hacia abajo
                if (offsetY > 0f) {
                    offsetY = 0f
                } else if (offsetY < minOffsetY) {
                    offsetY = minOffsetY
                }
                lastTouchX = x
                lastTouchY = y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activePointerId = -1
            MotionEvent.ACTION_POINTER_UP -> {
                pointerIndex = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    val tempPointerIndex = if (pointerIndex == 0) 1 else 0
                    // Re-seeding the last position from the finger still down avoids a jump on its
                    // next move.
                    lastTouchX = ev.getX(tempPointerIndex)
                    lastTouchY = ev.getY(tempPointerIndex)
                    activePointerId = ev.getPointerId(tempPointerIndex)
                }
            }
        }
        return true
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The detector reports the change since its previous callback, so factors multiply
            // into the total, which is then clamped to [1, 3].
            scale *= detector.scaleFactor
            scale = max(1.0f, min(scale, 3.0f))
            // With focus 500, offset 0 and factor 1.1, dx is 500 and deltaX is 50, so offsetX
            // becomes -50 and the point under the fingers stays about still. This is skipped while
            // the clamp holds the scale at 3.
            if (scale < 3.0f) {
                val focusX = detector.focusX
                val focusY = detector.focusY
                val dx = focusX - offsetX
                val dy = focusY - offsetY
                val deltaX = dx * detector.scaleFactor - dx
                val deltaY = dy * detector.scaleFactor - dy
                offsetX -= deltaX // Compensating drift of focus center
                offsetY -= deltaY
            }

            // Se debe actualizar el min offset debido al cambio de scale
            // lastMeasuredWidth * scale, representa el ancho total de la vista
            minOffsetX =
                lastMeasuredWidth - lastMeasuredWidth * scale // El limite minimo es el ancho menos el mismo
            minOffsetY =
                lastMeasuredHeight - lastMeasuredHeight * scale // No se puede alejar menos de 1, se detecta si bajamos de ese scale, el offsetY se queda en 0, y no se puede mover
            invalidate()
            return true
        }
    }

    companion object
}
