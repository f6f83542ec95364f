package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.dalteto.home.UiState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/** Flow collector, which handles [AddressListResponse] response. */
class CrudAddressCollector(
  private val viewModel: AddressViewModel,
  private val updateHome: Boolean,
) : FlowCollector<Resource<AddressListResponse>> {
  override suspend fun emit(value: Resource<AddressListResponse>) {
    MarketplaceViewModel.isLoading.value = (value.status == ResourceStatus.LOADING)

    // Only SUCCESS is handled, so an error leaves CRUDAddressResponse unchanged and only clears
    // the loading flag.
    when (value.status) {
      ResourceStatus.SUCCESS -> {
        viewModel.CRUDAddressResponse.value = value.data
          ?: throw NullPointerException(StringVault.decryptSafe("127027"))

        // This runs after the response is stored, and a missing payload throws before it is
        // reached.
        viewModel.updateDefault()

        if (updateHome) {
          // salesFlow is reset to Idle only when the caller passed updateHome.
          viewModel.salesFlow = UiState.Idle
        }
      }
      else -> {
        // Do Nothing
      }
    }
  }
}
