/*
 * Bridges a failed Volley request back into a suspended coroutine that is waiting for an Order
 * Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.fennovo.model.Order

internal class ErrorListenerD(private val continuation: Continuation<Resource<Order>>)
    : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // Logs first, then resumes the caller with the error and null data.
        continuation.resume(Resource.error(error, null))
    }
}
