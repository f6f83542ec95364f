/*
 * Volley error listener holding an API instance, one string and a Resource callback; each failed
 * request forwards all three, plus the VolleyError, to
 * FoodCommerceAPI.apiStringFallbackErrorListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response
import com.android.volley.VolleyError

import mx.vellarel.le27fa135.model.Resource

private class ApiStringFallbackErrorListener(
    private val api: FoodCommerceAPI,
    private val first: String,
    private val callback: (Resource<*>) -> Unit,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) = FoodCommerceAPI.apiStringFallbackErrorListener(api, first, callback, error)
}
