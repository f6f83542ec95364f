/*
 * Starts the profile request for the chosen proposal and feeds its results into shared Compose
 * state. It passes the proId from destination to the view model's setProfile. It then collects the
 * returned flow with a ProfileStateCollector, which updates isLoading and profileState on each
 * emission.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import mx.talrolor.core.cardpay.home.offer.OfferResult
import mx.melberio.response.model.AccountOpportunityPair
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.model.Resource

class ProfileLoader(
    private val fragment: AccountsFragment,
    private val destination: OfferResult,
    private val isLoading: MutableState<Boolean>,
    private val accountState: MutableState<ParcelableResource<List<AccountOpportunityPair>>>,
    private val profileState: MutableState<Resource<String>>,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // destination must be OfferResult.ProposalRef. Any other result fails the cast with
        // ClassCastException before setProfile is called.
        val flow = AccountsFragment.getViewModel(fragment).setProfile((destination as OfferResult.ProposalRef).proId)
        val profileCollector = ProfileStateCollector(isLoading, accountState, profileState)
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        flow.collect(profileCollector)
    }
}
