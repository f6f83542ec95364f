/*
 * Supplies a lazy-list item that draws nothing but reserves 108 dp of vertical space.
 * PaymentComposables exposes it as bottomSpacer.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val SpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(108.dp))
}
