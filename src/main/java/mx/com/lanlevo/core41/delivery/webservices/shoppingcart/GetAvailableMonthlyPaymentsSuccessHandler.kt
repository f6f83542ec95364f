/*
 * Wraps the monthly payments array received on success in a successful Resource and hands it to
 * the listener.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment

internal class GetAvailableMonthlyPaymentsSuccessHandler(private val listener: (Resource<List<MonthlyPayment>>) -> Unit) : (Array<MonthlyPayment>) -> Unit {

    override fun invoke(payments: Array<MonthlyPayment>) {
        // asList wraps the array as a fixed-size list view.
        listener(Resource.success(payments.asList()))
    }
}
