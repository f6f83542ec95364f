/*
 * Clips a Fresco image view to a large circle so that its lower edge is drawn as a curve.
 */
package mx.com.lanlevo.core41.delivery.view.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

class DeliveryCurvedBottomImage : SimpleDraweeView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onDraw(canvas: Canvas) {
        canvas ?: return

        // For example, a 1080x2400 canvas gives a center of (540, 800) and a radius of 1440, so
        // the circle ends at y 2240 and the bottom corners are cut away.
        val centerX = (canvas.width / 2).toFloat()
        val centerY = (canvas.height / 3).toFloat()

        val biggestSide = maxOf(centerX, centerY)
        val radius = biggestSide * 1.8  // Calculates circle radius based on the biggest side

        // Sets the clip path to circle
        val path = Path()
        path.addCircle(centerX, centerY, radius.toFloat(), Path.Direction.CCW)
        canvas.clipPath(path)

        // The clip must be set before drawing so the image is painted inside it.
        super.onDraw(canvas)
    }
}
