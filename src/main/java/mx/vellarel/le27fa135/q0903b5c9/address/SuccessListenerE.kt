/*
 * Resumes a suspended coroutine with a successful Basket2 Resource once Volley delivers the parsed
 * response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket2

internal class SuccessListenerE(private val continuation: Continuation<Resource<Basket2>>)
    : Response.Listener<Basket2> {

    override fun onResponse(response: Basket2?) {
        // The payload, which may be null, goes straight into Resource.success without any checks.
        continuation.resume(Resource.success(response))
    }
}
