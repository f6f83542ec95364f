/*
 * Error side of an opportunities fetch: prints the Volley error's stack trace and resumes the
 * waiting coroutine with OpportunitiesState.Failure, so errors arrive as state rather than
 * exceptions.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.talrolor.core.activity.onboarding.state.OpportunitiesState

class ProfilesErrorListener(
    private val cont: Continuation<OpportunitiesState>
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        cont.resume(OpportunitiesState.Failure(error))
    }
}
