/*
 * Collects home-content results from a flow into CheckoutViewModel and the shared
 * MarketplaceViewModel state. Every emission sets the loading flag, which is true only for
 * LOADING. Success stores the content and then moves the sales state to Refreshing, while ERROR
 * goes to isError with ErrorAction.FINISH.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.HomeContent
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.dalteto.home.UiState
import mx.synorio.display.ErrorAction

internal class MainHomeCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<HomeContent>> {
    override suspend fun emit(value: Resource<HomeContent>) {
        MarketplaceViewModel.isLoading.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.LOADING -> {
            }

            ResourceStatus.SUCCESS -> {
                // The content is stored before the state switches to Refreshing, so observers of
                // that state find it in mainHomeResponse.
                viewModel.mainHomeResponse.value = value.data!!
                MarketplaceViewModel._salesState.value =
                    UiState.Refreshing
            }

            ResourceStatus.ERROR -> viewModel
                .isError(
                    value.errorMessage,
                    ErrorAction.FINISH
                )
            else -> {}
        }
    }
}
