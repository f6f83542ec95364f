/*
 * Volley error listener that hands each VolleyError, together with the held API instance and
 * Resource callback, to FoodCommerceAPI.apiErrorSecondListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response
import com.android.volley.VolleyError

import mx.vellarel.le27fa135.model.Resource

private class ApiErrorSecondListener(
    private val api: FoodCommerceAPI,
    private val callback: (Resource<*>) -> Unit,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) = FoodCommerceAPI.apiErrorSecondListener(api, callback, error)
}
