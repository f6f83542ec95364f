/*
 * Suspend callback for request results: a parsed success is passed to the view model's
 * handleResponse first, then every result is published to stateLiveData.
 */
package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.RequestResult

internal class ResponseStateHandler(
    private val viewModel: DeliveryAddressViewModel
) : suspend (RequestResult) -> Unit {

    override suspend operator fun invoke(result: RequestResult) {
        if (result is RequestResult.ParsedSuccess) {
            viewModel.handleResponse(result.response)
        }
        viewModel.stateLiveData.value = result
    }
}
