/*
 * Shows one CartSummary per shipment in the basket held by the shared MutableState. On each
 * composition it reads the shipment list, sorts it in place with ShipmentIdComparator when there
 * is more than one entry, and then emits a summary for each shipment with its position, the
 * shipment count and the basket-wide delivery estimates.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.synorio.display.normalizePrice
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.normalizePrice
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.CartSummary

internal class ShipmentListContent(
    private val getCarIdResponse: MutableState<Basket>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reading value inside a composable subscribes to the state, so a new Basket triggers
        // recomposition. Delivery numbers come from indexOf + 1 on this list: with three
        // shipments, the second gets 2 of 3. Equal shipments all get the number of the first
        // match.
        val allShipments = getCarIdResponse.value.shipments

        // Sort shipments
        if (allShipments.count() > 1) {
            // The sort is in place, so the shared basket keeps this order and the delivery numbers
            // below follow it.
            allShipments.sortWith(ShipmentIdComparator())
        }

        // Process each shipment
        allShipments.forEach { currentShipment ->
            // Sort product items specific to shipment
            try {
                // sortedWith returns a new list, so CartSummary still receives cProductItems in
                // their original order.
                val sortedItems = currentShipment.cProductItems.sortedWith(
                    OnDemandItemComparator()
                )
                sortedItems.forEach { item ->
                    "${item.productName} ${item.cIsOnDemandStoreItem}"

                    "${StringVault.decryptSafe("125571")}${currentShipment.ctotalShippingCost}"
                }
            } catch (e : Exception) {
                e.message
            }

            // Render the shipment summary
            CartSummary(
                productsCart = currentShipment.cProductItems,
                deliveryNumber = getCarIdResponse.value.shipments.indexOf(currentShipment) + 1,
                deliveryTotal = getCarIdResponse.value.shipments.size,
                totalCostOfproducts = currentShipment.productTotal.toString().normalizePrice(),
                fullShippingCost = currentShipment.ctotalShippingCost.toString() ?:
                StringVault.decryptSafe("125572"),
                deliveryDays = getCarIdResponse.value.cMultiStoreEDD ?: StringVault.decryptSafe("125573"),
                deliveryTime = getCarIdResponse.value.cOnDemandEDD ?: StringVault.decryptSafe("125573")
            )
        }
    }
}
