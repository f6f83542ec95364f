/*
 * Supplies a LayoutScope lambda that adds defaultShimmerParams through the scope's unary plus
 * operator.
 */
package mx.minelix.ui

import androidx.compose.runtime.Composable
import app.design.compose.components.shimmer.LayoutScope
import mx.talrolor.mobile.cardpay.ui.theme.defaultShimmerParams

internal val ShimmerPlaceholder: @Composable LayoutScope.() -> Unit = {
    +defaultShimmerParams
}
