/*
 * Models the opportunities request as idle, loading, a loaded array, or a Volley error.
 */
package mx.com.lanlevo.core4.onboarding.states

import com.android.volley.VolleyError

import mx.com.lanlevo.core4.onboarding.model.Opportunity

sealed class OpportunitiesServiceState {
    object Idle : OpportunitiesServiceState()
    object Loading : OpportunitiesServiceState()
    data class Data(val data: Array<Opportunity>) : OpportunitiesServiceState()
    data class Error(val error: VolleyError) : OpportunitiesServiceState()
}
