/*
 * Reacts to address-prediction results. A successful search is stored on the view model. When it
 * has at least one prediction, the first prediction's place ID is passed to getPlaceDetailGoogle
 * with the stored edit method; otherwise a placeholder address is put on the map.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PredictionResponse
import mx.synorio.display.EditMethod
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/** Flow collector, which handles [PredictionResponse] response. */
class AddressSearchCollector(
  private val viewModel: AddressViewModel,
  private val editMethod: EditMethod,
) : FlowCollector<Resource<PredictionResponse>> {
  override suspend fun emit(value: Resource<PredictionResponse>) {
    when (value.status) {
      ResourceStatus.SUCCESS -> {

        viewModel.searchedAdresseResponse.value = value.data ?: PredictionResponse()

        // True only when predictions is non-null and non-empty, so null data or a null list both
        // fall to the else branch.
        if (value.data?.predictions?.isEmpty() == false) {

          val placeID = value.data?.predictions?.get(0)?.placeId
            ?: StringVault.decryptSafe("127045")

          viewModel.getPlaceDetailGoogle(placeID, editMethod)
        } else {
          val adrress = DeliveryAddress()
          adrress.street = StringVault.decryptSafe("127046")
          viewModel.currentMapAddress.value = adrress
        }
      }
      ResourceStatus.ERROR -> {
        viewModel.searchedAdresseResponse.value = PredictionResponse()
      }
      else -> {}
    }
  }
}
