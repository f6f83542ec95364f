package mx.talrolor.onboarding.features.activity.vm

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.talrolor.core.activity.onboarding.state.OpportunitiesState as OpportunityFetchResult
import mx.talrolor.onboarding.model.Opportunity

/**
 * Resumes a suspended opportunity fetch with the parsed array; a second resume would throw.
 */
class ProfilesSuccessListener(
    private val cont: Continuation<OpportunityFetchResult>
) : Response.Listener<Array<Opportunity>> {
    override fun onResponse(response: Array<Opportunity>) {
        cont.resume(OpportunityFetchResult.Success(response))
    }
}
