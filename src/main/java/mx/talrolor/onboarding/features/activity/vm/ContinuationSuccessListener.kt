/*
 * Volley string callback that ignores the response body and resumes the waiting coroutine with
 * FetchState.Started, so the coroutine learns only that the request succeeded.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

internal class ContinuationSuccessListener(continuation: Continuation<FetchState>) : Response.Listener<String> {
    private val continuation: Continuation<FetchState> = continuation
    override fun onResponse(response: String) {
        continuation.resume(FetchState.Started)
    }
}
