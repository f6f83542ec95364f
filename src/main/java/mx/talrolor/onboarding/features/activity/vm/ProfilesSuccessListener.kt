/*
 * Success side of an opportunities fetch: the parsed Opportunity array from Volley goes unchanged
 * into OpportunitiesState.Success, which resumes the suspended caller.
 */
package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.talrolor.core.activity.onboarding.state.OpportunitiesState
import mx.talrolor.onboarding.model.Opportunity

class ProfilesSuccessListener(
    private val cont: Continuation<OpportunitiesState>
) : Response.Listener<Array<Opportunity>> {
    override fun onResponse(response: Array<Opportunity>) {
        // An empty array still yields Success, not Failure.
        cont.resume(OpportunitiesState.Success(response))
    }
}
