/*
 * Bridges a failed Volley request back into a suspended coroutine that is waiting for a Basket2
 * Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket2

internal class ErrorListenerE(private val continuation: Continuation<Resource<Basket2>>)
    : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // The stack trace is printed before resuming, so the caller continues with an error
        // Resource whose data is null.
        continuation.resume(Resource.error(error, null))
    }
}
