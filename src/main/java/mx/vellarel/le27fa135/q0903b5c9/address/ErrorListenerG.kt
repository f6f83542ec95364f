/*
 * Bridges a failed Volley request back into a suspended coroutine that is waiting for a Basket
 * Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket

internal class ErrorListenerG(private val continuation: Continuation<Resource<Basket>>)
    : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // The stack trace is printed first; the caller then continues with an error Resource
        // carrying null data.
        continuation.resume(Resource.error(error, null))
    }
}
