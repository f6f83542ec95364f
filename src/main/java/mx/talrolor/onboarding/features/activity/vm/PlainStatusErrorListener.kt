/*
 * Prints a failed Volley request's stack trace and resumes the suspended caller with
 * FetchState.NetworkFailure carrying the error, so the caller receives the failure as a value.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

class PlainStatusErrorListener(
    private val cont: Continuation<FetchState>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        cont.resume(FetchState.NetworkFailure(error))
    }
}
