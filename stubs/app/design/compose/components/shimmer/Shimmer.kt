// Stand-in for the shimmer part of a Compose design-system library that no registry serves: the
// parameters of a shimmer (its colours and the length of one sweep), which the app's placeholders read.
package app.design.compose.components.shimmer

import androidx.compose.ui.graphics.Color

sealed class Shimmer(
    val shimmerBaseColor: Color,
    val shimmerHighlightColor: Color,
    val shimmerDuration: Int,
) {
    /** A gradient sweep from the base colour through the highlight colour and back. */
    class Gradient(
        baseColor: Color,
        highlightColor: Color,
        val gradientCenterColorWidth: Float,
        val gradientOffset: Float,
        durationMillis: Int,
    ) : Shimmer(baseColor, highlightColor, durationMillis)
}

data class ShimmerParams(val shimmer: Shimmer)
