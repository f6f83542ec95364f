/*
 * Gathers the checkout payment list's item lambdas under one object, where each property aliases a
 * top-level lambda defined in its own file.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared item lambdas for the payment method list
internal object PaymentComposables {
    /**
     * Each property stores a reference to an existing lambda, so reading it never creates a new
     * lambda instance.
     */
    val paymentMethodHeader: @Composable LazyItemScope.() -> Unit = PaymentMethodHeader

    val paymentSection: @Composable LazyItemScope.() -> Unit = PaymentSectionLambda

    val creditCardsLabel: @Composable LazyItemScope.() -> Unit = CreditCardsLabel

    val bottomSpacer: @Composable LazyItemScope.() -> Unit = SpacerLambda
}
