/*
 * Volley error listener that keeps no API reference; each VolleyError and the stored callback go
 * to FoodCommerceAPI.errorOnlyListener.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.Response
import com.android.volley.VolleyError

import mx.vellarel.le27fa135.model.Resource

private class ErrorOnlyListener(private val callback: (Resource<*>) -> Unit) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) = FoodCommerceAPI.errorOnlyListener(callback, error)
}
