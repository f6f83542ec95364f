package mx.dalteto.home

import app.strings.StringVault
import mx.dalteto.app.core.model.order.address.Shipment

data class OrderStatus(
    val state: FetchState,
    val orderId: String?,
    val shipment: Shipment?
) {
    /**
     * A null orderId or shipment is printed as "null", because string concatenation accepts
     * nullable values.
     */
    override fun toString(): String {
        return StringVault.getString("123587") + state + StringVault.getString(
            "123588"
        ) + orderId + StringVault.getString(
            "123589"
        ) + shipment + ")"
    }
}
