/*
 * Holds a Volley error and its listener, and passes the error to the listener when invoked.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response
import com.android.volley.VolleyError

internal class PurchaseByCardErrorHandler(
    private val errorListener: Response.ErrorListener,
    private val e: VolleyError
) {
    suspend fun invoke() {
        // Runs directly in the calling coroutine, since nothing here suspends.
        errorListener.onErrorResponse(e)
    }
}
