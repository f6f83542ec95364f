/*
 * Wraps one product cancellation as a no-argument callback that passes the shipment id and a
 * single product id to the handler.
 */
package mx.rensatix.market.app.ui.checkout

import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketShipment
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.OrderLineItem

class CancelProductAction(
    private val onCancelProduct: (String, ArrayList<String>) -> Unit,
    private val shipment: BasketShipment?,
    private val listOfProducts: List<OrderLineItem>?,
    private val product: Int
) : () -> Unit {

    override fun invoke() {
        // A null shipment or shipment_id throws, and an index outside the list throws from get; a
        // null list or product_id uses a StringVault value.
        onCancelProduct.invoke(
            shipment?.shipment_id!!,
            arrayListOf<String>(
                listOfProducts?.get(
                    product
                )?.product_id ?: StringVault.getString("125627")
            )
        )
    }
}
