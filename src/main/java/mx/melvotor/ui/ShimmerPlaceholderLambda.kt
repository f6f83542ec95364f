package mx.melvotor.ui

import app.design.compose.components.shimmer.LayoutScope
import androidx.compose.runtime.Composable

import mx.talrolor.mobile.cardpay.ui.theme.defaultShimmerParams

/**
 * Shared so every placeholder gets the same default shimmer parameters.
 */
object ShimmerPlaceholderLambda {

    // Applies the default shimmer parameters to the receiving scope.
    val shimmerLambda: @Composable LayoutScope.() -> Unit = {
        +defaultShimmerParams
    }
}
