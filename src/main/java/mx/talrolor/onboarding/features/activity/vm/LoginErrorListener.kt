package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

/**
 * Listener to resume login execution on failure.
 * @param cont Coroutine continuation object to resume coroutine execution with FetchState.
 * Used by Login flow.
 */
internal class LoginErrorListener(val cont: Continuation<FetchState>) : Response.ErrorListener {
    /**
     * Logs error message and resumes execution.
     */
    override fun onErrorResponse(error: VolleyError?) {
        error?.printStackTrace()
        // Login errors map to ServerFailure. A null error passes the safe call above but throws
        // here.
        cont.resume(FetchState.ServerFailure(error!!))
    }
}
