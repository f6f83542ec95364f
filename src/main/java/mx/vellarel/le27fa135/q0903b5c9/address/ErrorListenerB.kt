/*
 * Bridges a failed Volley request back into a suspended coroutine that is waiting for a PageData
 * Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData

internal class ErrorListenerB(private val continuation: Continuation<Resource<PageData>>)
    : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // After logging the trace, the waiting caller receives the Volley error wrapped in
        // Resource.error, with no page data attached.
        continuation.resume(Resource.error(error, null))
    }
}
