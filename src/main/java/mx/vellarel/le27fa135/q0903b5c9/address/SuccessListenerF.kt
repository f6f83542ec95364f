package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.fennovo.model.Order2 as OrderResult

internal class SuccessListenerF(private val continuation: Continuation<Resource<OrderResult>>)
    : Response.Listener<OrderResult> {

    override fun onResponse(response: OrderResult?) {
        // The response, possibly null, is passed unchanged into a success result for the suspended
        // caller.
        continuation.resume(Resource.success(response))
    }
}
