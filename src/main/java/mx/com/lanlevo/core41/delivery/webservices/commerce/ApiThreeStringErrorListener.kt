/*
 * Volley error listener that stores three strings at construction and, on each failure, forwards
 * them in that same order, with the API, callback and VolleyError, to
 * FoodCommerceAPI.apiThreeStringErrorListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response
import com.android.volley.VolleyError

import mx.vellarel.le27fa135.model.Resource

private class ApiThreeStringErrorListener(
    private val api: FoodCommerceAPI,
    private val first: String,
    private val second: String,
    private val third: String,
    private val callback: (Resource<*>) -> Unit,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) = FoodCommerceAPI.apiThreeStringErrorListener(api, first, second, third, callback, error)
}
