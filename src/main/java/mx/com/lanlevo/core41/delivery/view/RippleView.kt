/*
 * Draws one circle, styled by the given paint, inside the square fitted to the view's smaller
 * side; the view starts invisible, so callers must make it visible before anything shows.
 */
package mx.com.lanlevo.core41.delivery.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

 internal class RippleView : View {

     private var rippleStrokeWidth = 0f
     private var paint: Paint = Paint()

     constructor(context: Context) : super(context) {
         visibility = INVISIBLE
     }

    constructor(context: Context, rippleStrokeW:Float ,paint:Paint)  : super(context) {
        visibility = INVISIBLE
        this.rippleStrokeWidth = rippleStrokeW
        this.paint = paint
    }

    override fun onDraw(canvas: Canvas) {
        // Circle centered on the square fitting the smaller side.
        val center = Math.min(width, height) / 2.0f
        // For a 200 by 300 view with stroke 10, center is 100 and radius 90, which keeps the
        // stroke inside the view.
        val radius = center - rippleStrokeWidth
        canvas.drawCircle(center, center, radius, paint)
    }
 }
