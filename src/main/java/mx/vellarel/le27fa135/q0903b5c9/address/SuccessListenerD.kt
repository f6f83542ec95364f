/*
 * Resumes a suspended coroutine with a successful Order Resource once Volley delivers the parsed
 * response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.fennovo.model.Order

internal class SuccessListenerD(private val continuation: Continuation<Resource<Order>>)
    : Response.Listener<Order> {

    override fun onResponse(response: Order?) {
        // A null order still resumes the caller as a success.
        continuation.resume(Resource.success(response))
    }
}
