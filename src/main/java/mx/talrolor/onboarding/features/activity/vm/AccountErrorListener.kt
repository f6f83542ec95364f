package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState

/**
 * Error listener executed on Schedule request failure.
 * @param repository Main repository instance.
 * @param account String containing account credential.
 * @param cont Coroutine continuation instance to resume coroutine execution. In this case,
 * coroutine will be resumed with corresponding FetchState.
 */
internal class AccountErrorListener(
    val repository: PreRegisterRepository,
    val account: String,
    val cont: Continuation<FetchState>
) : Response.ErrorListener {
    /**
     * Reports the failure through the repository and terminates coroutine execution (resume).
     */
    override fun onErrorResponse(error: VolleyError?) {
        // The report's outcome is discarded by both listeners, so the result below is Failure
        // whatever the report does.
        repository.bridgeSendControlDeskWithListeners(
            account,
            IgnoredStringListener,
            IgnoredErrorListener
        )
        // A null error throws here, after the report is already queued.
        cont.resume(FetchState.Failure(error!!))
        error.printStackTrace()
    }
}
