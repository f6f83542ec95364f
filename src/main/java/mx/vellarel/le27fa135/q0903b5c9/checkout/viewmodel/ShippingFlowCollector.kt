/*
 * Handles the shipping request. On error, the shared cart state becomes a BasketError. On success,
 * the temporary store's corporate name and logo are taken from the returned basket, and then the
 * car id is requested again.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.dalteto.home.SyncState

class ShippingFlowCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<Basket>> {

    override suspend fun emit(value: Resource<Basket>) {
        // isLoadingCart is set true for every status and cleared once an error or success arrives.
        viewModel.isLoadingCart.value = true
        when (value.status) {
            ResourceStatus.ERROR -> {
                viewModel.isLoadingCart.value = false
                // errorMessage must not be null here, because the non-null assertion throws if it
                // is.
                StateAccessors._cartState.value = SyncState.BasketError(
                    value.errorMessage!!,
                    false
                )
            }

            ResourceStatus.SUCCESS -> {
                viewModel.isLoadingCart.value = false
                value.data!!.shippingItems.toString()
                // Both writes are skipped when currentStoreTemp or its value is null. A null image
                // URL falls back to a decoded default logo.
                viewModel.currentStoreTemp?.value?.corporateName= value.data!!.cCurrentCorporate
                viewModel.currentStoreTemp?.value?.logo = value.data!!.cCorporateImgUrl?: StringVault.decode("127391" )
                viewModel.getCarId()
            }

            else -> {}
        }
    }
}
