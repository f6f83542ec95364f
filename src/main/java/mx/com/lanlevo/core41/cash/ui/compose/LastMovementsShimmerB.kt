/*
 * Applies defaultShimmerParams to the LayoutScope through unary plus, the same body as
 * LastMovementsShimmerA.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import app.design.compose.components.shimmer.LayoutScope
import androidx.compose.runtime.Composable
import mx.talrolor.mobile.cardpay.ui.theme.defaultShimmerParams

@Composable
internal fun LayoutScope.LastMovementsShimmerB() {
    +defaultShimmerParams
}
