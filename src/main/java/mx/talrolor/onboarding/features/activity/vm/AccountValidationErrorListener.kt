/*
 * Volley error callback that prints the failure's stack trace and resumes the waiting coroutine
 * with FetchState.NetworkFailure wrapping the received VolleyError.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

internal class AccountValidationErrorListener(continuation: Continuation<FetchState>) : Response.ErrorListener {
    private val continuation: Continuation<FetchState> = continuation
    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        continuation.resume(FetchState.NetworkFailure(error))
    }
}
