/*
 * Lets suspending code wait for the monthly-payments result: invoke passes the listener's
 * Resource, success or error, straight into the continuation as the suspended call's return value.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetAvailableMonthlyPaymentsSyncResumer(private val cont: Continuation<Resource<List<MonthlyPayment>>>) : (Resource<List<MonthlyPayment>>) -> Unit {

    override fun invoke(monthlyPayments: Resource<List<MonthlyPayment>>) {
        cont.resume(monthlyPayments)
    }
}
