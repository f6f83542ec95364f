/*
 * On a Volley failure, it fires a control-desk request for the same account and resumes the
 * suspended caller with FetchState.Failure.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

class TokenRetryErrorListener(
    private val repository: PreRegisterRepository,
    private val account: String,
    private val cont: Continuation<FetchState>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        // Fire-and-forget: both listeners are no-ops, so this call's outcome never reaches the
        // caller, and the resume below does not wait for it.
        repository.bridgeSendControlDeskWithListeners(
            account,
            TokenNoOpSuccessListener,
            TokenNoOpErrorListener
        )
        cont.resume(FetchState.Failure(error))
        error.printStackTrace()
    }
}
