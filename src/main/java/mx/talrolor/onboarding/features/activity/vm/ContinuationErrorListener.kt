/*
 * Volley error callback that prints the stack trace and resumes the suspended coroutine with
 * FetchState.NetworkFailure carrying the VolleyError, so the coroutine gets the error as a value.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

internal class ContinuationErrorListener(continuation: Continuation<FetchState>) : Response.ErrorListener {
    private val continuation: Continuation<FetchState> = continuation
    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        continuation.resume(FetchState.NetworkFailure(error))
    }
}
