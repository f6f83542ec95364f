/*
 * Bridges a failed Volley request back into a suspended coroutine that is waiting for a
 * CreditStatusResponse Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.fennovo.credit.model.CreditStatusResponse

internal class ErrorListenerH(private val continuation: Continuation<Resource<CreditStatusResponse>>) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        // The trace is logged, then the waiting caller gets the error with null data instead of a
        // credit status.
        continuation.resume(Resource.error(error, null))
    }
}
