/*
 * Volley success listener that resumes a Continuation<PurchaseResponse?> with the received
 * response. PurchaseErrorListener resumes the same continuation type with null on failure.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse
import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class PurchaseResponseListener(private val cont: Continuation<PurchaseResponse?>) :
    Response.Listener<PurchaseResponse> {
    override fun onResponse(response: PurchaseResponse) {
        cont.resume(response)
    }
}
