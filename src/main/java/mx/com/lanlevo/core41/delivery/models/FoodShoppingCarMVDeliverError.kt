/*
 * Invokes the given error listener with the error; the suspend modifier adds no suspension point
 * here.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response
import com.android.volley.VolleyError

internal suspend fun deliverError(errorListener: Response.ErrorListener, error: VolleyError)
        = errorListener.onErrorResponse(error)
