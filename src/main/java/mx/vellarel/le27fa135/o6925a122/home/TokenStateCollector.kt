/*
 * Handles each token result emitted by the user update flow. It recomputes the shared loading flag
 * from that result and the current account state, then stores the result in tokenState. The flag
 * uses the incoming value rather than tokenState, because tokenState is only written afterwards.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import mx.almenex.app.data.app.model.UserProfile
import mx.melberio.response.model.AccountOpportunityPair
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.model.ResourceStatus

class TokenStateCollector(
    private val isLoading: MutableState<Boolean>,
    private val accountState: MutableState<ParcelableResource<List<AccountOpportunityPair>>>,
    private val tokenState: MutableState<ParcelableResource<List<UserProfile>>>
) : FlowCollector<ParcelableResource<List<UserProfile>>> {
    override suspend fun emit(it: ParcelableResource<List<UserProfile>>) {
        isLoading.value = AccountsFragment.readAccountState(accountState).status == ResourceStatus.LOADING ||
                it.status == ResourceStatus.LOADING
        AccountsFragment.setTokenState(tokenState, it)
    }
}
