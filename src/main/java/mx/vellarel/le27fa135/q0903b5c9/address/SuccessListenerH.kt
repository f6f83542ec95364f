/*
 * Resumes a suspended coroutine with a successful CreditStatusResponse Resource once Volley
 * delivers the parsed response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.fennovo.credit.model.CreditStatusResponse

internal class SuccessListenerH(private val continuation: Continuation<Resource<CreditStatusResponse>>) : Response.Listener<CreditStatusResponse> {

    override fun onResponse(response: CreditStatusResponse?) {
        // The nullable credit status is wrapped as it is, so the caller must handle null data on
        // success.
        continuation.resume(Resource.success(response))
    }
}
