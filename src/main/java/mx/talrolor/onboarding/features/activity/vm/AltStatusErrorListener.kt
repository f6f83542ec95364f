/*
 * Turns a Volley error into a FetchState result: it prints the stack trace, then resumes the
 * waiting coroutine with NetworkFailure wrapping the error.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

class AltStatusErrorListener(
    private val cont: Continuation<FetchState>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        cont.resume(FetchState.NetworkFailure(error))
    }
}
