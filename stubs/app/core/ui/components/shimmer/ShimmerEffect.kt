// Stand-in for the shimmer placeholder of a Compose design-system library that no registry serves:
// a box in the base colour with a highlight band sweeping across it.
package app.core.ui.components.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * The band is shimmerWidthFactor of the box's width wide and crosses it once every
 * animationDurationMillis; brightnessFactor moves its colour from the highlight towards white.
 */
@Composable
fun shimmerEffect(
    modifier: Modifier,
    background: Color,
    highLightShimmer: Color,
    shimmerWidthFactor: Float,
    brightnessFactor: Float,
    animationDurationMillis: Int
) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(animationDurationMillis, easing = LinearEasing)),
        label = "shimmerProgress"
    )
    val highlight = lerp(highLightShimmer, Color.White, brightnessFactor)
    Box(modifier.drawBehind {
        val band = size.width * shimmerWidthFactor
        val start = -band + (size.width + band) * progress
        drawRect(background)
        drawRect(
            Brush.linearGradient(
                listOf(background, highlight, background),
                start = Offset(start, 0f),
                end = Offset(start + band, 0f)
            )
        )
    })
}
