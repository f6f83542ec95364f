/*
 * Forwards a failed monthly-payments request to the listener as an error Resource. The Resource
 * holds the VolleyError, with null as its second argument, so the waiting caller still gets an
 * outcome.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class GetAvailableMonthlyPaymentsErrorListener(
    private val listener: (Resource<List<MonthlyPayment>>) -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(it: VolleyError) {
        listener.invoke(
            Resource.error(
                it,
                null
            )
        )
    }

}
