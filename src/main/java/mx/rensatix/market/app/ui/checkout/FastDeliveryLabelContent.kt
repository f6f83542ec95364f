/*
 * Draws a fast-delivery chip followed by a 12 dp gap as one list item. The label text is fetched
 * from StringVault by key and the colors come from shared typography values. Removing the chip
 * runs a no-op action.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.RemovableChip
import mx.talrolor.store.mobile.ui.typography.cartlabel
import mx.talrolor.store.mobile.ui.typography.fastDeliveryBtnBackground

/**
 * Composable que renderiza la etiqueta de entrega rápida:
 * RemovableChip con ícono de entrega rápida.
 */
internal class FastDeliveryLabelContent(
    private val closeStore: Boolean,
) {

    @Composable
    fun invoke(scope: LazyItemScope) {
        // closeStore is only forwarded here, and RemovableChip decides what it changes.
        RemovableChip(
            idDrawable = R.drawable.ic_fast_delivery,
            textLabel = StringVault.getString("125340"),
            colorBackground = fastDeliveryBtnBackground,
            colorTint = cartlabel,
            closeStore = closeStore,
            onRemove = NoOpActionFourTwo,
        )
        // Matches the 12 dp gap that follows the address card.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
