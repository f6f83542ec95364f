/*
 * Bridges a failed Volley request back into a suspended coroutine that is waiting for a
 * ServiceResponse2 Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.billing.model2.ServiceResponse2
import mx.vellarel.le27fa135.util.Resource

internal class ErrorListenerC(private val continuation: Continuation<Resource<ServiceResponse2>>)
    : Response.ErrorListener {

    /**
     * Unlike its siblings, this accepts a null error: the trace print is skipped and the null is
     * still passed to Resource.error.
     */
    override fun onErrorResponse(error: VolleyError?) {
        error?.printStackTrace()
        continuation.resume(Resource.error(error, null))
    }
}
