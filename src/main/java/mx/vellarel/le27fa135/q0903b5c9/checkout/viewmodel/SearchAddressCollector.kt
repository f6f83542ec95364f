/*
 * Collects address-prediction results into the view model's searchedAdresseResponse. It replaces
 * the value on success or error and ignores other statuses such as LOADING.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PredictionResponse
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

internal class SearchAddressCollector(
    private val viewModel: AddressViewModel
) : FlowCollector<Resource<PredictionResponse>> {
    override suspend fun emit(value: Resource<PredictionResponse>) {
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // A success with null data still stores a default PredictionResponse, so this path
                // never writes null.
                viewModel.searchedAdresseResponse.value = value.data ?: PredictionResponse()
            }
            ResourceStatus.ERROR -> {
                viewModel.searchedAdresseResponse.value = PredictionResponse()
            }
            else -> Unit
        }
    }
}
