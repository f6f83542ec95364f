/*
 * Captures an error listener and a VolleyError so that invoking it later delivers that error.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response
import com.android.volley.VolleyError

class PurchaseByCardErrorNotify(
        private val errorListener: Response.ErrorListener, private val e: VolleyError
) {

    operator fun invoke() = errorListener.onErrorResponse(e)
}
