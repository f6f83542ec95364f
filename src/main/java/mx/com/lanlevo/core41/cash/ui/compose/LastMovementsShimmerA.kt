/*
 * Applies the shared defaultShimmerParams to the receiving LayoutScope through its unary plus
 * operator and adds nothing else.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import app.design.compose.components.shimmer.LayoutScope
import androidx.compose.runtime.Composable
import mx.talrolor.mobile.cardpay.ui.theme.defaultShimmerParams

@Composable
internal fun LayoutScope.LastMovementsShimmerA() {
    +defaultShimmerParams
}
