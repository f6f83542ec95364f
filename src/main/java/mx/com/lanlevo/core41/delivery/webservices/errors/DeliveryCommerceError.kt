/*
 * Turns a parsed commerce error body into a Volley error carrying the given status code, and
 * classifies it by the type strings of its entries.
 */
package mx.com.lanlevo.core41.delivery.webservices.errors

import com.android.volley.VolleyError
import com.android.volley.NetworkResponse

class DeliveryCommerceError(statusCode: Int, val errorResponse: DeliveryCommerceErrorResponse) :
    VolleyError(NetworkResponse(statusCode, null, false, 0, ArrayList())) {

    /**
     * Returns UnknownIdentifierError if any entry's type matches that enum name ignoring case,
     * such as "unknownidentifiererror". A null or empty list, or no match, gives Standard.
     */
    val type: ErrorType get() {
        return if (errorResponse.errors?.any {
                it?.type?.lowercase() == ErrorType.UnknownIdentifierError.name.lowercase()
            } == true) ErrorType.UnknownIdentifierError else ErrorType.Standard
    }
}
