/*
 * Stores the result of a default-address lookup on a view model. DefaultAddressCollector serves
 * AddressViewModel, toggles the shared loading flag and reports success or failure through
 * onFinish. CartDefaultAddressCollector writes only successful results to CheckoutViewModel.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/** Flow collector, which handles [mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult] response. */
class DefaultAddressCollector(
  private val viewModel: AddressViewModel,
  private val onFinish: (onSuccess: Boolean) -> Unit,
) : FlowCollector<Resource<mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult>> {
  override suspend fun emit(value: Resource<mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult>) {
    MarketplaceViewModel.isLoading.value = (value.status == ResourceStatus.LOADING)

    when (value.status) {
      ResourceStatus.SUCCESS -> {
        // Null data on success throws before onFinish, so onFinish(true) runs only after a result
        // was stored; LOADING and other statuses never call onFinish.
        viewModel.defaultAddress.value = value.data
          ?: throw NullPointerException(StringVault.decryptSafe("127030"))
        onFinish(true)
      }
      ResourceStatus.ERROR -> {
        viewModel.defaultAddress.value =
          AddressLookupResult(resultDescription = StringVault.decryptSafe("127031"))
        onFinish(false)
      }
      else -> {
        // Do Nothing
      }
    }
  }
}

internal class CartDefaultAddressCollector<T : Any>(private val viewModel: CheckoutViewModel): FlowCollector<Resource<AddressLookupResult>> {
    override suspend fun emit(value: Resource<AddressLookupResult>) {

        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // The cast throws if data is null; errors and loading leave the cart's default
                // address as it was.
                viewModel.defaultAddress.value = value.data as AddressLookupResult


            }


            else -> {}
        }
    }
}
