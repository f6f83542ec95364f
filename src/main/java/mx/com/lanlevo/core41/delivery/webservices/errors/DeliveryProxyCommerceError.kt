/*
 * Builds a Volley error from a proxy fault body and classifies it by the fault's nested error
 * code. fromNetWorkResponse decodes the raw bytes as UTF-8 JSON through a shared Gson instance,
 * and type later reads fault.detail.errorcode.
 */
package mx.com.lanlevo.core41.delivery.webservices.errors

import com.android.volley.VolleyError
import com.google.gson.Gson
import com.android.volley.NetworkResponse

class DeliveryProxyCommerceError(statusCode: Int, val errorResponse: DeliveryProxyErrorResponse) :
    VolleyError(NetworkResponse(statusCode, null, false, 0, ArrayList())) {
    companion object {
        val gson = Gson()
        fun fromNetWorkResponse(statusCode: Int, errorResponse: NetworkResponse): DeliveryProxyCommerceError {
            return try {
                val response = gson.fromJson(String(errorResponse.data, Charsets.UTF_8), DeliveryProxyErrorResponse::class.java)
                DeliveryProxyCommerceError(statusCode, response)
            } catch (e: Exception) {
                // Any failure while parsing yields an empty response and status 400, so the
                // caller's status code is dropped.
                val response = DeliveryProxyErrorResponse()
                DeliveryProxyCommerceError(400, response)
            }
        }
    }

    val type: ErrorType get() {
        // Only the exact code protocol.http.TooBigBody gets its own type. A missing fault or
        // detail gives Standard.
        return when (errorResponse.fault?.detail?.errorcode) {
            "protocol.http.TooBigBody" -> ErrorType.Protocol_HTTP_TOOBIGBODY
            else -> ErrorType.Standard
        }
    }
}
