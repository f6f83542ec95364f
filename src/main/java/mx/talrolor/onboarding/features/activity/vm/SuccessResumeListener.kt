package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

/**
 * Listener to resume coroutine execution with proper success.
 * @param cont Coroutine continuation object to resume coroutine execution with FetchState.
 */
internal class SuccessResumeListener(val cont: Continuation<FetchState>) :
    Response.Listener<String> {
    /**
     * Resumes execution and returns FetchState.
     */
    override fun onResponse(response: String?) = cont.resume(FetchState.Idle)
}
