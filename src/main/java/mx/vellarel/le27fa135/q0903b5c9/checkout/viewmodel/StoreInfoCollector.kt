/*
 * Loads store information into the view model. The shared loading flag follows LOADING, SUCCESS
 * stores the SellerStore in storeInformationResponse, and ERROR is sent to isError.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SellerStore
import mx.synorio.display.ErrorAction
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

internal class StoreInfoCollector(
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Resource<SellerStore>> {
    override suspend fun emit(value: Resource<SellerStore>) {
        MarketplaceViewModel.isLoading.value = value.status == ResourceStatus.LOADING
        when {
            // This collector reports errors with ErrorAction.BACK rather than NOTHING.
            value.status === ResourceStatus.ERROR -> viewModel.isError(value.errorMessage, ErrorAction.BACK)
            // A SUCCESS emission with null data throws here.
            value.status === ResourceStatus.SUCCESS -> viewModel.storeInformationResponse.value = value.data!!
        }
    }
}
