/*
 * Adds the shared default shimmer parameters to the given LayoutScope through its unary plus
 * operator.
 */
package mx.melvotor.ui

import androidx.compose.runtime.Composable
import mx.talrolor.mobile.cardpay.ui.theme.defaultShimmerParams
import app.design.compose.components.shimmer.LayoutScope

@Composable
fun ShimmerLoadingContent(shimmerBounds: LayoutScope) {
    shimmerBounds.unaryPlus(
        defaultShimmerParams
    )
}
