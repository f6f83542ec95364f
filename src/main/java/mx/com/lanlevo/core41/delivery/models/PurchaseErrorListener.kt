package mx.com.lanlevo.core41.delivery.models

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.pojo.PurchaseResponse
import x0.k_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class PurchaseErrorListener(
    private val throwError: Boolean, private val cont: Continuation<PurchaseResponse?>
) : k_2.a_2 {
    override fun onErrorResponse(error: VolleyError) {
        // With throwError set, the VolleyError is rethrown. Otherwise the waiting coroutine
        // resumes with null.
        if (throwError) throw error else cont.resume(null)
    }

}
