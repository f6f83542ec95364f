/*
 * Wraps the blocking monthly-payment update on the cart model as a function of a Continuation.
 * Each call launches a coroutine in the fragment's scope and resumes the continuation with the
 * resulting cart resource.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class MarketFragmentCheckBuyMonthlyPaymentLambda(private val fragment: MarketFragmentCheckBuy, private val monthlyPayment: MonthlyPayment) : (Continuation<Resource<CartResponse>>) -> Unit {

    override fun invoke(continuation: Continuation<Resource<CartResponse>>) {
        fragment.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            // The continuation is resumed exactly once, with whatever resource the sync call
            // returns, success or not.
            continuation.resume(fragment.shoppingCarMV.setMonthlyPaymentSync(monthlyPayment))
        }
    }

}
