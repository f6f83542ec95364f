/*
 * Stores geocoding results on AddressViewModel, substituting an empty GeocodeResponse for a failed
 * call or a success without data, so after either status the field holds a non-null response;
 * LOADING is ignored.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.dranetro.model.GeocodeResponse
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/** Flow collector, which handles [GeocodeResponse] response. */
class GeoCodingCollector(
  private val viewModel: AddressViewModel,
) : FlowCollector<Resource<GeocodeResponse>> {
  override suspend fun emit(value: Resource<GeocodeResponse>) {
    when (value.status) {
      ResourceStatus.SUCCESS -> {
        viewModel.geoCodingResponse.value = value.data ?: GeocodeResponse()
      }
      ResourceStatus.ERROR -> {
        viewModel.geoCodingResponse.value = GeocodeResponse()
      }
      else -> {}
    }
  }
}
