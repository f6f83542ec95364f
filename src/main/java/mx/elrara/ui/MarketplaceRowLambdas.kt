/*
 * Exposes six composables as stored lambda values, each forwarding to the composable of the same
 * name so callers can pass them as content slots.
 */
package mx.elrara.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object MarketplaceRowLambdas {
    /**
     * Lambdas typed with a RowScope receiver fit row content slots, and the plain ones fit slots
     * without a receiver.
     */
    internal val backIconRowContent: @Composable RowScope.() -> Unit = { BackIconRowContent() }
    internal val payButtonRow: @Composable () -> Unit = { PayButtonRow() }
    internal val placeholderContent: @Composable () -> Unit = { PlaceholderContent() }
    internal val continueShoppingLabel: @Composable RowScope.() -> Unit = { ContinueShoppingLabel() }
    internal val boldTitleRowContent: @Composable RowScope.() -> Unit = { BoldTitleRowContent() }
    internal val payButtonLabel: @Composable RowScope.() -> Unit = { PayButtonLabel() }
}
