package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws a line along the top edge of the draw area using the given path effect. */
class DividerLineDrawer(
    private val pathEffect: PathEffect,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // A stroke width of zero draws a one-pixel hairline at any density. Because it sits at
            // y = 0, a wider stroke would be half clipped.
            drawLine(
                color = Color(0xFF75787B),
                start = Offset(x = 0F,  y = 0F),
                end =  Offset(x = size.width, y = 0F),
                strokeWidth = 0F,
                pathEffect = pathEffect,
            )
        }
    }
}
