/*
 * Resumes a coroutine suspended on a monthly-payments request with the list Resource produced by
 * the paired success or error listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetAvailableMonthlyPaymentsSyncCallback(
    private val continuation: Continuation<Resource<List<MonthlyPayment>>>
) : (Resource<List<MonthlyPayment>>) -> Unit {

    /**
     * Runs at most once per instance, because a continuation cannot be resumed twice.
     */
    override fun invoke(it: Resource<List<MonthlyPayment>>) {
        continuation.resume(it)
    }

}
