/*
 * Resumes a suspended FetchState wait with Updated holding the parsed ServiceOrderResult; only
 * success is handled here, so the failure path must resume the same continuation elsewhere.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult

class ResponseSuccessListener(
    private val cont: Continuation<FetchState>
) : Response.Listener<ServiceOrderResult> {
    override fun onResponse(response: ServiceOrderResult) {
        cont.resume(FetchState.Updated(response))
    }
}
