/*
 * Bridges a failed Volley request back into a suspended coroutine that is waiting for an Order2
 * Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.fennovo.model.Order2

internal class ErrorListenerF(private val continuation: Continuation<Resource<Order2>>) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // The caller resumes with the Volley error and null data, after the trace is printed.
        continuation.resume(Resource.error(error, null))
    }
}
