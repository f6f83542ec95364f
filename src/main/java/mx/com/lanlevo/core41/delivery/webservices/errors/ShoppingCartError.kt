/*
 * Wraps a parsed cart error list as a Volley error whose status code comes from the first entry.
 * fromNetworkResponse handles null or malformed bytes by falling back to an empty response, which
 * leaves the status at 400.
 */
package mx.com.lanlevo.core41.delivery.webservices.errors

import com.android.volley.VolleyError
import com.google.gson.Gson
import com.android.volley.NetworkResponse

// The status code is taken from the first error's result code, 400 when it is missing
class ShoppingCartError(val errorResponse: CartErrorResponse) :
    VolleyError(NetworkResponse(errorResponse.errors?.getOrNull(0)?.resultCode?.toIntOrNull() ?: 400, null, false, 0, ArrayList())) {
    companion object {
        fun fromNetworkResponse(netResponse: ByteArray?): ShoppingCartError {
            netResponse ?: return ShoppingCartError(CartErrorResponse())
            val gson = Gson()
            val response = try {
                gson.fromJson(String(netResponse, Charsets.UTF_8), CartErrorResponse::class.java)
            } catch (e: Exception) {
                CartErrorResponse()
            }
            return ShoppingCartError(response)
        }
    }

    /**
     * Returns CartError when any entry's type equals "carterror" ignoring case, and Standard
     * otherwise, including for a null or empty list.
     */
    val type: ErrorType
        get() = if (errorResponse.errors?.any { it?.type?.lowercase() == ErrorType.CartError.name.lowercase() } == true) {
            ErrorType.CartError
        } else {
            ErrorType.Standard
        }

    /**
     * True only when the first entry's resultCode parses to 203, such as "203". A non-numeric or
     * missing code gives 400 and therefore false.
     */
    val isNotFound: Boolean
        get() = networkResponse.statusCode == 203

}
