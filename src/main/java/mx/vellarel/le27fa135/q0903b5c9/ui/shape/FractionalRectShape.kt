/*
 * Clips content to a full-height vertical strip whose left and right edges sit at fractions of the
 * width.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.shape

import androidx.annotation.FloatRange
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class FractionalRectShape(
    @FloatRange(
        from = 0.0,
        to = 1.0,
    ) private val startFraction: Float,
    @FloatRange(
        from = 0.0,
        to = 1.0,
    ) private val endFraction: Float,
) : Shape {
    /**
     * Width 200 with start 0.25 and end 0.75 gives left 50 and right 150. The clamps mean both
     * fractions at 1 leave a one-pixel strip at the right edge (199 to 200), and both at 0 leave
     * one at the left (0 to 1).
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline = Outline.Rectangle(
        Rect(
            left = (startFraction * size.width).coerceAtMost(size.width - 1.0f),
            top = 0.0f,
            right = (endFraction * size.width).coerceAtLeast(1.0f),
            bottom = size.height,
        ),
    )
}
