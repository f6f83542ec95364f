/*
 * Converts the array parsed from a monthly-payments response into a List and passes it on as a
 * success Resource.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class GetAvailableMonthlyPaymentsSuccessListener(
    private val listener: (Resource<List<MonthlyPayment>>) -> Unit
) : (Array<MonthlyPayment>) -> Unit {

    /**
     * asList wraps the array as a fixed-size List view without copying its elements.
     */
    override fun invoke(it: Array<MonthlyPayment>) {
        listener.invoke(
            Resource.success(it.asList())
        )
    }

}
