/*
 * Flow collector that copies each profile Resource into profileState and recomputes the shared
 * isLoading flag on every emission.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

import mx.melberio.response.model.AccountOpportunityPair
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class ProfileStateCollector(
    private val isLoading: MutableState<Boolean>,
    private val accountState: MutableState<ParcelableResource<List<AccountOpportunityPair>>>,
    private val profileState: MutableState<Resource<String>>,
) : FlowCollector<Resource<String>> {

    override suspend fun emit(value: Resource<String>) {
        // isLoading stays true while either request is loading: an account state of LOADING with a
        // profile of SUCCESS still gives true, and only two non-LOADING states give false.
        isLoading.value =
            AccountsFragment.readAccountState(accountState).status == ResourceStatus.LOADING || value.status == ResourceStatus.LOADING
        AccountsFragment.writeProfileState(profileState, value)
    }
}
