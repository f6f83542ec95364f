package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

/**
 * Listener to resume coroutine execution with proper issue.
 * @param cont Coroutine continuation object to resume coroutine execution with FetchState.
 */
internal class ErrorResumeListener(val cont: Continuation<FetchState>) : Response.ErrorListener {
    /**
     * Logs error message and resumes execution.
     */
    override fun onErrorResponse(error: VolleyError?) {
        error?.printStackTrace()
        // Every Volley error maps to NetworkFailure. A null error throws here and cont is not
        // resumed.
        cont.resume(FetchState.NetworkFailure(error!!))
    }
}
