/*
 * Turns a cart request into a callback that takes a continuation for a Resource<CartResponse>,
 * hands it with the optional shipping address and the fragment to a CartLoadBlock, and launches
 * that block as a coroutine of the fragment.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import ar.d1_2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation

internal class CheckBuyCartCallback(
        private val fragment: MarketFragmentCheckBuy,
        private val shippingAddress: TPDeliveryAddress?
) : (Continuation<Resource<CartResponse>>) -> Unit {

    // Starts loading the cart at once in the fragment's scope; the continuation is resumed from there.
    override fun invoke(it: Continuation<Resource<CartResponse>>) {
        // UNDISPATCHED runs the block on the calling thread until its first suspension, so loading
        // begins before invoke returns.
        fragment.launch(d1_2.b(), CoroutineStart.UNDISPATCHED, CartLoadBlock(
                shippingAddress,
                it,
                fragment
        ))
    }
}
