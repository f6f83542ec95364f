package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse
import x0.k_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the waiting coroutine with the response. A continuation can be resumed only once.
 */
private class PurchaseResponseListener(private val cont: Continuation<PurchaseResponse?>) :
    k_2.b_2<PurchaseResponse> {
    override fun onResponse(response: PurchaseResponse) {
        cont.resume(response)
    }
}
