/*
 * Resumes a suspended coroutine with a successful Order2 Resource once Volley delivers the parsed
 * response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.fennovo.model.Order2

internal class SuccessListenerF(private val continuation: Continuation<Resource<Order2>>)
    : Response.Listener<Order2> {

    override fun onResponse(response: Order2?) {
        // A null response still resumes the caller as a success.
        continuation.resume(Resource.success(response))
    }
}
