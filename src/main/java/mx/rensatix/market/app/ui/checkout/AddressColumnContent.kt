/*
 * Renders the address block of a checkout list item: the delivery address card, a 12 dp gap, an
 * out-of-coverage alert when distance is over 4.0, and a closed-store banner when closeStore is
 * true. loadActivator and distance are Compose states read during composition, so a change to
 * either recomposes this block. closeStore is fixed per instance, so a new instance is needed to
 * change whether the banner appears.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.rensatix.market.app.ui.alert.showAlert
import mx.rensatix.market.app.ui.alert.showAlertBanner
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.deliveryAddressCard

/**
 * Composable que renderiza la sección de dirección de la lista:
 *
 *  1. Tarjeta de dirección de entrega
 *  2. Fuera de zona de cobertura (distancia > 4.0)
 *  3. Banner de tienda cerrada (solo si [closeStore] es true)
 */
internal class AddressColumnContent(
    private val address: DeliveryAddress,
    private val closeStore: Boolean,
    private val loadActivator: MutableState<Boolean>,
    private val distance: MutableState<Double>,
) {

    /**
     * Emits its children into the caller's layout in a fixed order: card, spacer, optional
     * coverage alert, optional closed-store banner.
     */
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Only completeAddress is shown, and tapping the card runs NoOpActionFourOne, which does
        // nothing.
        deliveryAddressCard(
            address = address.completeAddress,
            goToAddress = NoOpActionFourOne,
        )
        Spacer(modifier = Modifier.height(12.dp))

        // El texto se construye y se descarta
        "${loadActivator.value}${distance.value}"

        // The comparison is strict: a distance of exactly 4.0 shows no alert, while 4.01 does.
        if (distance.value > 4.0) {
            "${loadActivator.value}${distance.value}"
            Column(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Visibility comes from loadActivator, so the Column is emitted whenever distance
                // is over 4.0, even while loadActivator is false.
                showAlert(seeAlert = loadActivator.value)
            }
        } else {
            "${loadActivator.value}${distance.value}"
        }

        if (closeStore) {
            Column(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The banner is always asked to show, so closeStore is its only gate.
                showAlertBanner(
                    seeAlert = true,
                    message = R.string.close_store
                )
            }
        }
    }
}
