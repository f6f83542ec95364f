package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// Loading placeholder: fills the element's shape with a grey band that sweeps across it.
fun Modifier.shimmer(shape: Shape): Modifier = composed {
    val sweep = rememberInfiniteTransition()
    val x = sweep.animateFloat(
        initialValue = 0f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart)
    )
    val base = Color.LightGray.copy(alpha = 0.6f)
    background(
        Brush.linearGradient(
            listOf(base, Color.LightGray.copy(alpha = 0.2f), base),
            start = Offset(x.value - 400f, 0f),
            end = Offset(x.value, 0f)
        ),
        shape
    )
}

/** The same placeholder called with the modifier as an argument. */
@JvmName("shimmerOf")
fun shimmer(modifier: Modifier, shape: Shape): Modifier = modifier.shimmer(shape)
