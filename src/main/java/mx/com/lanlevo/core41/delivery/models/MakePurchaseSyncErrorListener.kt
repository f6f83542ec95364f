/*
 * Bridges a Volley error callback into a coroutine suspended waiting for a PurchaseResponse,
 * resuming it either by throwing the VolleyError or with null, depending on throwError.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse

class MakePurchaseSyncErrorListener(
    private val throwError: Boolean,
    private val cont: Continuation<PurchaseResponse?>
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        if (throwError) cont.resumeWithException(e) else cont.resume(null)
    }

}
