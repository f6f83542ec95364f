/*
 * Error callback that reports a Volley failure to a suspended coroutine: it prints the stack trace
 * and resumes with FetchState.NetworkFailure wrapping the error.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

class StatusErrorListener(
    private val cont: Continuation<FetchState>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        cont.resume(FetchState.NetworkFailure(error))
    }
}
