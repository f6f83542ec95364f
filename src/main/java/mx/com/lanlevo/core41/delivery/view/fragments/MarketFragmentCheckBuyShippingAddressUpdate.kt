/*
 * Sends the chosen shipping address's id to the cart model and hands the resulting cart resource
 * to the waiting continuation. Invoking it launches a coroutine in the fragment's scope, which
 * logs the id at debug level and then makes the blocking call.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.AppLog
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class MarketFragmentCheckBuyShippingAddressUpdate(private val shippingAddress: TPDeliveryAddress, private val fragment: MarketFragmentCheckBuy) : (Continuation<Resource<CartResponse>>) -> Unit {

    override fun invoke(continuation: Continuation<Resource<CartResponse>>) {
        fragment.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            AppLog.logDebug("updateAddress", "id: ${shippingAddress.id}")
            // Only the address id is used; the other fields of the address object are neither
            // logged nor sent.
            continuation.resume(fragment.shoppingCarMV.setShippingAddressSync(shippingAddress.id))
        }
    }
}
