/*
 * Recomputes the shared loading flag from both the account and token states, and once accounts
 * load successfully, copies them into the caller's list and replaces the whole navigation stack
 * with OfferResult.NoOffer.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.compose.runtime.MutableState
import mx.almenex.app.data.app.model.UserProfile
import mx.melberio.response.model.AccountOpportunityPair
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.talrolor.core.cardpay.home.offer.OfferResult

/**
 * AccountLoadEffect - Efecto secundario cuando se carga exitosamente.
 */
class AccountLoadEffect(
    private val isLoading: MutableState<Boolean>,
    private val userAccounts: MutableList<AccountOpportunityPair>,
    private val navController: NavController<OfferResult>,
    private val accountState: MutableState<ParcelableResource<List<AccountOpportunityPair>>>,
    private val tokenState: MutableState<ParcelableResource<List<UserProfile>>>
) {
    operator fun invoke() {
        // Loading is true while either request is in flight; for example, accounts SUCCESS with
        // token LOADING still yields true.
        isLoading.value = AccountsFragment.readAccountState(accountState).status == ResourceStatus.LOADING ||
                AccountsFragment.getPlanListState(tokenState).status == ResourceStatus.LOADING
        if (AccountsFragment.readAccountState(accountState).status == ResourceStatus.SUCCESS) {
            // Clearing first keeps a repeated SUCCESS run from duplicating entries; if data is
            // null, the list stays empty but navigation still happens.
            userAccounts.clear()
            AccountsFragment.readAccountState(accountState).data?.let { userAccounts.addAll(it) }
            navigateToOfferSelection()
        }
    }

    private fun navigateToOfferSelection() {
        NavigationHelper.replaceAll(navController, OfferResult.NoOffer)
    }
}
