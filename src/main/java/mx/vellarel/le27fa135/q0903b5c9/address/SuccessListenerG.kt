/*
 * Resumes a suspended coroutine with a successful Basket Resource once Volley delivers the parsed
 * response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket

internal class SuccessListenerG(private val continuation: Continuation<Resource<Basket>>)
    : Response.Listener<Basket> {

    override fun onResponse(response: Basket?) {
        // The nullable response is wrapped without any check, so a null basket still counts as a
        // success.
        continuation.resume(Resource.success(response))
    }
}
