package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.TicketResult
import mx.dalteto.home.UiState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * Handles a profile result. Only SUCCESS changes state: it stores the TicketResult in userProfile
 * and then sets the sales state to Refreshing. ERROR leaves the profile and the sales state as
 * they were; only the loading flag changes.
 */
internal class UserProfileCollector(
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Resource<TicketResult>> {
    override suspend fun emit(value: Resource<TicketResult>) {
        MarketplaceViewModel.isLoading.value = value.status == ResourceStatus.LOADING
        when {
            // Errors are ignored here.
            value.status === ResourceStatus.ERROR -> Unit
            value.status === ResourceStatus.SUCCESS -> {
                // A SUCCESS emission with null data throws before Refreshing is published.
                viewModel.userProfile.value = value.data!!
                MarketplaceViewModel._salesState.value = UiState.Refreshing
            }
        }
    }
}
