/*
 * Volley error listener that keeps one string from construction and, on each failure, passes the
 * API, that string, the callback and the VolleyError to
 * FoodCommerceAPI.apiStringTertiaryErrorListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response
import com.android.volley.VolleyError

import mx.vellarel.le27fa135.model.Resource

private class ApiStringTertiaryErrorListener(
    private val api: FoodCommerceAPI,
    private val first: String,
    private val callback: (Resource<*>) -> Unit,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) = FoodCommerceAPI.apiStringTertiaryErrorListener(api, first, callback, error)
}
