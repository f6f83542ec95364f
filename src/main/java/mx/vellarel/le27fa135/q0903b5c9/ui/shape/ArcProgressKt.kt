/*
 * Draws a shape at a given fill fraction by stacking two full-size Canvases in one Box, each
 * clipped to its own horizontal range. ProgressArc reads the layout direction and passes it to
 * activeArc and inactiveArc, which pick their clip from FractionalRectShape or from the two
 * right-to-left helpers. ArcConfig supplies the colours, stroke width and style, and the previews
 * show sample fractions.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.shape

import androidx.annotation.FloatRange
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun ProgressArc(
    @FloatRange(from = 0.0, to = 1.0)
    fraction: Float,
    config: ArcConfig,
    modifier: Modifier = Modifier,
) {
    // Under right-to-left layout the active part must grow from the opposite side, so each arc
    // swaps to a mirrored clip.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The active arc is drawn first, so the inactive Canvas is the later sibling and is drawn
        // over it wherever their clips overlap.
        activeArc(fraction, config.activeColor, isRtl, config.strokeWidth)
        inactiveArc(fraction, config, isRtl, config.strokeWidth)
    }
}

@Composable
private fun inactiveArc(
    fraction: Float,
    config: ArcConfig,
    isRtl: Boolean,
    strokeWidth: Float,
) {
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .clip(
                if (isRtl) fractionShape(fraction) else FractionalRectShape(fraction, 1f)
            )
    ) {
        // An OutlinedStar style fills the uncovered region with inactiveColor; any other style
        // only strokes its outline in inactiveBorderColor.
        val path = Path().buildPath(size)
        if (config.style is StarStyle.OutlinedStar) {
            drawPath(path, config.inactiveColor)
        } else {
            drawPath(path, config.inactiveBorderColor, style = Stroke(width = strokeWidth))
        }
    }
}

@Composable
private fun activeArc(
    fraction: Float,
    activeColor: Color,
    isRtl: Boolean,
    strokeWidth: Float,
) {
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .clip(
                if (isRtl) reverseFractionShape(fraction) else FractionalRectShape(0f, fraction)
            )
    ) {
        // Filling and then stroking in the same colour lets the active part cover the stroke width
        // along its edge, as well as the area inside it.
        val path = Path().buildPath(size)
        drawPath(path, activeColor)
        drawPath(path, activeColor, style = Stroke(width = strokeWidth))
    }
}

// Clip region of the inactive part for right-to-left layouts.
fun fractionShape(fraction: Float): FractionalRectShape = when (fraction) {
    0f, 1f -> FractionalRectShape(fraction, 1f)
    else -> FractionalRectShape(0f, 1f - fraction)
}

// Clip region of the active part for right-to-left layouts.
fun reverseFractionShape(fraction: Float): FractionalRectShape = when (fraction) {
    0f, 1f -> FractionalRectShape(0f, fraction)
    else -> FractionalRectShape(1f - fraction, 1f)
}

@Preview(showBackground = true)
@Composable
fun PreviewDefault() {
    ProgressArc(
        fraction = 0f,
        ArcConfig()
            .activeColor(Color(0xFFFFD740))
            .inactiveColor(Color.Gray)
            .style(StarStyle.OutlinedStar),
        Modifier.size(20.dp)
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewSeventy() {
    ProgressArc(
        fraction = 0.7f,
        ArcConfig()
            .activeColor(Color(0xFFFFD740))
            .inactiveColor(Color(0xFFFFD740))
            .style(StarStyle.OutlinedStar),
        Modifier.size(20.dp)
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewFull() {
    ProgressArc(
        fraction = 1f,
        ArcConfig()
            .activeColor(Color(0xFFFFD740))
            .inactiveColor(Color(0xFFFFD740))
            .style(StarStyle.OutlinedStar),
        Modifier.size(20.dp)
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewBorderHalf() {
    // With FilledStar, half the shape is filled in the active colour and the other half only has a
    // blue outline.
    ProgressArc(
        fraction = 0.5f,
        ArcConfig()
            .activeColor(Color(0xFFFFD740))
            .inactiveBorderColor(Color.Blue)
            .style(StarStyle.FilledStar),
        Modifier.size(20.dp)
    )
}
