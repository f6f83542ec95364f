/*
 * Draws a full-width shimmer placeholder sized by RATIO_16_9, inset by 16dp and clipped to rounded
 * corners, with colors and duration taken from the shared shimmer parameters.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import app.core.ui.components.shimmer.shimmerEffect
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import mx.braretro.mobile.cardpay.RATIO_16_9
import mx.talrolor.mobile.cardpay.ui.theme.defaultShimmerParams

/**
 * Shimmer-капсула в форме превью 16:9.
 */
@Composable
fun VideoThumbnailShimmer(modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(16.dp)
    // The ratio is applied to the full width before padding, so the 16dp inset shrinks the capsule
    // inside that box, and the clip comes last so the shimmer shows only within the rounded shape.
    shimmerEffect(
        modifier
            .fillMaxWidth()
            .aspectRatio(RATIO_16_9)
            .padding(16.dp)
            .clip(shape),
        background = defaultShimmerParams.shimmer.shimmerBaseColor,
        highLightShimmer = defaultShimmerParams.shimmer.shimmerHighlightColor,
        shimmerWidthFactor = 0.65f,
        brightnessFactor = 0f,
        animationDurationMillis = defaultShimmerParams.shimmer.shimmerDuration
    )
}
