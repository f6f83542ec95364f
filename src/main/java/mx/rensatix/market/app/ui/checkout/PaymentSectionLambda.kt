/*
 * Adapts PaymentMethodCardsSection into a lazy-list item lambda, exposed as paymentSection.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val PaymentSectionLambda: @Composable LazyItemScope.() -> Unit = {
    PaymentMethodCardsSection()
}
