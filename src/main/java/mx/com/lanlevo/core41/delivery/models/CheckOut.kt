/*
 * Checkout state that bundles the delivery address, cart, tip and last delivery quote, with every
 * field defaulted so an empty CheckOut can be built without arguments.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.QuoteResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

/**
 * withPersistence is the only var, so it can be flipped on an existing instance; the other fields
 * change only through copy().
 */
data class CheckOut (
    val deliveryAddress: TPDeliveryAddress = TPDeliveryAddress(),
    val cart: CartResponse = CartResponse(),
    val tipAmount: Float = 0.0F,
    val lastDeliverQuotation: Resource<QuoteResponse>? = null,
    var withPersistence: Boolean = false
)
