/*
 * Volley error listener for a suspended purchase request. Depending on throwError, it either
 * rethrows the received error or resumes the continuation with null instead of a response.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse
import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class PurchaseErrorListener(
    private val throwError: Boolean, private val cont: Continuation<PurchaseResponse?>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        if (throwError) throw error else cont.resume(null)
    }

}
