/*
 * Volley error that carries a status code and an optional parsed error body, wrapping a response
 * with no data or headers.
 */
package mx.com.lanlevo.core41.cash.exceptions

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.cash.model.ZalviFenExceptionResponse
import com.android.volley.NetworkResponse as h
import java.util.ArrayList

class ZalviFenException(val statusCode: Int, val response: ZalviFenExceptionResponse?)
    : VolleyError(h(statusCode, null, false, 0, ArrayList()))
