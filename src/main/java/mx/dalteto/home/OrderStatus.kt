/*
 * Pairs a FetchState with an optional order id and Order, and its toString joins three StringVault
 * labels with those three values.
 */
package mx.dalteto.home

import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order

data class OrderStatus(
    val state: FetchState,
    val orderId: String?,
    val shipment: Order?
) {
    override fun toString(): String {
        return StringVault.getString("123587") + state + StringVault.getString(
            "123588"
        ) + orderId + StringVault.getString(
            "123589"
        ) + shipment + ")"
    }
}
