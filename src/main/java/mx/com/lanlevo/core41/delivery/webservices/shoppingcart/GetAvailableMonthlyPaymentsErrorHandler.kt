/*
 * Forwards a Volley failure from the monthly-payments request to its listener as an error Resource
 * carrying the exception and null data.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment

internal class GetAvailableMonthlyPaymentsErrorHandler(private val listener: (Resource<List<MonthlyPayment>>) -> Unit) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        listener(Resource.error(e, null))
    }
}
