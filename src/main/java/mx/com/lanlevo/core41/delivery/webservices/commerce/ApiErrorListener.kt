/*
 * Adapts Volley's error callback: each VolleyError is passed, with the stored API instance and
 * result callback, to FoodCommerceAPI.apiErrorListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response
import com.android.volley.VolleyError

import mx.vellarel.le27fa135.model.Resource

private class ApiErrorListener(
    private val api: FoodCommerceAPI,
    private val callback: (Resource<*>) -> Unit,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) = FoodCommerceAPI.apiErrorListener(api, callback, error)
}
