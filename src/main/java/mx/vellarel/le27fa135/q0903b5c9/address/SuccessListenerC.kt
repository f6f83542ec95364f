/*
 * Resumes a suspended coroutine with a successful ServiceResponse2 Resource when Volley delivers
 * the parsed response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.billing.model2.ServiceResponse2
import mx.vellarel.le27fa135.util.Resource

internal class SuccessListenerC(private val continuation: Continuation<Resource<ServiceResponse2>>)
    : Response.Listener<ServiceResponse2> {

    override fun onResponse(response: ServiceResponse2?) {
        // A null response is not filtered out; it is wrapped in Resource.success as it is.
        continuation.resume(Resource.success(response))
    }
}
