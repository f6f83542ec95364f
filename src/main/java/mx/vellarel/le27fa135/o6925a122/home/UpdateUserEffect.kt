/*
 * Suspends while collecting the repository's updateUser flow for the destination's opportunity,
 * passing each emission to TokenStateCollector so that the loading flag and token state follow the
 * request.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.compose.runtime.MutableState
import mx.almenex.app.data.app.model.UserProfile
import mx.melberio.response.model.AccountOpportunityPair
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.talrolor.core.cardpay.home.offer.OfferResult

/**
 * UpdateUserEffect - Efecto secundario para actualizar usuario.
 */
class UpdateUserEffect(
    private val fragment: AccountsFragment,
    private val destination: OfferResult,
    private val isLoading: MutableState<Boolean>,
    private val accountState: MutableState<ParcelableResource<List<AccountOpportunityPair>>>,
    private val tokenState: MutableState<ParcelableResource<List<UserProfile>>>
) {
    suspend operator fun invoke() {
        // The destination must be an OfferResult.OpportunityRef; any other value makes the cast
        // throw ClassCastException. collect returns only when the flow completes.
        fragment.repository.updateUser((destination as OfferResult.OpportunityRef).opportunity).collect(
            TokenStateCollector(isLoading, accountState, tokenState)
        )
    }
}
