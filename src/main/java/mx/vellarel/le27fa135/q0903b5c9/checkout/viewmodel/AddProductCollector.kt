/*
 * Two flow collectors turn add-to-basket results into UI state. AddProductCollector updates the
 * view model's progress flag and MarketplaceViewModel._salesState, then asks for the basket id of
 * the current store. CartAddProductCollector updates CartStore.isLoading and CartStore._cartState
 * instead. On SUCCESS, each branch of both collectors sets isMessageAddProduct to true before it
 * publishes a state.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.dalteto.home.UiState
import mx.synorio.display.ErrorAction
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.dalteto.home.SyncState

internal class AddProductCollector(
    private val viewModel: CheckoutViewModel,
    private val flow: String,
) : FlowCollector<Resource<Basket2>> {
    override suspend fun emit(value: Resource<Basket2>) {
        // This runs on every emission, so the progress indicator turns off again once ERROR or
        // SUCCESS arrives.
        viewModel.isProgressShow.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.ERROR -> {
                viewModel.isError(value.errorMessage, ErrorAction.NOTHING)
                VolleyUtils.getErrorMessage(value.errorMessage)
            }
            ResourceStatus.SUCCESS -> {
                // Only a flow equal to the StringVault string under key "127394" publishes Added;
                // any other flow value publishes Loading.
                if (flow == StringVault.getString("127394")) {
                    viewModel.isMessageAddProduct.value = true
                    MarketplaceViewModel._salesState.value = UiState.Added
                } else {
                    viewModel.isMessageAddProduct.value = true
                    MarketplaceViewModel._salesState.value = UiState.Loading
                }
                value.data.toString()
                // This step needs currentStore to hold a Merchant with a non-null corporateName;
                // otherwise the cast or the !! throws inside the collector.
                val corporateName = (viewModel.currentStore.value as Merchant).corporateName
                viewModel.getCarId(true, corporateName!!)
            }
            else -> {}
        }
    }
}

/**
 * Publica el estado del carrito tras agregar un producto.
 *   similarProduct = true  → SimilarProductAdded
 *   similarProduct = false → ProductAdded
 */
internal class CartAddProductCollector(
    private val similarProduct: Boolean,
    private val viewModel: mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel,
) : FlowCollector<Resource<Basket>> {

    override suspend fun emit(resource: Resource<Basket>) {
        // The store-wide loading flag is true only while the status is LOADING.
        CartStore.isLoading.value = (resource.status == ResourceStatus.LOADING)
        when (resource.status) {
            // The !! means an ERROR emission must carry a non-null errorMessage, or the collector
            // throws instead of publishing ErrorState.
            ResourceStatus.ERROR -> CartStore._cartState.value =
                SyncState.ErrorState(error = resource.errorMessage!!)

            ResourceStatus.SUCCESS -> {
                if (similarProduct) {
                    viewModel.isMessageAddProduct.value = true
                    CartStore._cartState.value = SyncState.SimilarProductAdded
                } else {
                    viewModel.isMessageAddProduct.value = true
                    CartStore._cartState.value = SyncState.ProductAdded
                }
            }

            else -> {}
        }
    }
}
