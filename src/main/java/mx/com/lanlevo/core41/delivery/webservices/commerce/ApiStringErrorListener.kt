/*
 * Volley error listener that also carries one string fixed at construction; on failure, the API,
 * that string, the callback and the VolleyError go to FoodCommerceAPI.apiStringErrorListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response
import com.android.volley.VolleyError

import mx.vellarel.le27fa135.model.Resource

private class ApiStringErrorListener(
    private val api: FoodCommerceAPI,
    private val first: String,
    private val callback: (Resource<*>) -> Unit,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) = FoodCommerceAPI.apiStringErrorListener(api, first, callback, error)
}
