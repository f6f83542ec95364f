/*
 * Sets the payment mode on the cart, then fetches the monthly payment options and applies the one
 * with the fewest deadlines. The waiting continuation receives the last cart resource produced.
 * All of this runs in one coroutine launched in the fragment's scope.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class MarketFragmentCheckBuyPaymentModeLambda(private val fragment: MarketFragmentCheckBuy, private val params: String) : (Continuation<Resource<CartResponse>>) -> Unit {

    override fun invoke(continuation: Continuation<Resource<CartResponse>>) {
        fragment.launch(Dispatchers.IO, CoroutineStart.UNDISPATCHED) {
            // This result is kept so it can be returned when no monthly payment follows.
            val setPaymentMode = fragment.shoppingCarMV.setPaymentModeSync(params)
            val monthlyPayments = fragment.shoppingCarMV.getMonthlyPaymentsSync()
            // the payment with the lowest number of deadlines is selected
            val monthlyPaymentsList = (monthlyPayments.data ?: emptyList()).sortedBy { monthlyPayment ->
                monthlyPayment.deadlines
            }
            // With no monthly payments, the cart from setting the payment mode is the result.
            val lowestDeadlines = monthlyPaymentsList.firstOrNull()
            if (lowestDeadlines == null) {
                continuation.resume(setPaymentMode)
            } else {
                // In this branch the payment-mode result is dropped, and only the cart from the
                // monthly-payment call is passed on.
                continuation.resume(fragment.shoppingCarMV.setMonthlyPaymentSync(lowestDeadlines))
            }
        }
    }

}
