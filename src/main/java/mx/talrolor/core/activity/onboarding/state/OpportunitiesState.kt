package mx.talrolor.core.activity.onboarding.state

import com.android.volley.VolleyError
import mx.talrolor.onboarding.model.Opportunity

/**
 * The state of the pre-registration opportunities lookup: not started, waiting, the opportunities
 * found for the phone, or the request's error.
 */
sealed class OpportunitiesState {
    object Idle : OpportunitiesState()
    object Loading : OpportunitiesState()
    data class Success(val data: Array<Opportunity>) : OpportunitiesState()
    data class Failure(val error: VolleyError) : OpportunitiesState()
}
