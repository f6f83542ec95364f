/*
 * Volley error listener without an API reference; each VolleyError is forwarded with the callback
 * to FoodCommerceAPI.errorOnlySecondListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response
import com.android.volley.VolleyError

import mx.vellarel.le27fa135.model.Resource

private class ErrorOnlySecondListener(private val callback: (Resource<*>) -> Unit) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) = FoodCommerceAPI.errorOnlySecondListener(callback, error)
}
