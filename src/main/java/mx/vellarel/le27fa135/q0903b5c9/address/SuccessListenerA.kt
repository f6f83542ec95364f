/*
 * Resumes a suspended coroutine with a successful Basket3 Resource once Volley delivers the parsed
 * response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket3

internal class SuccessListenerA(private val continuation: Continuation<Resource<Basket3>>)
    : Response.Listener<Basket3> {

    override fun onResponse(response: Basket3?) {
        // A null response is wrapped as it is; nothing here checks for missing data.
        continuation.resume(Resource.success(response))
    }
}
