package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import mx.dralero.mobile.features.deliveryaddress.state.ParseResult

internal class ResponseStateHandler(
    private val viewModel: DeliveryAddressViewModel
) {

    /**
     * Every result is published, after any parsed response has been handled.
     */
    suspend operator fun invoke(result: ParseResult) {
        if (result is ParseResult.ParsedSuccess) {
            viewModel.handleResponse(result.response)
        }
        viewModel.stateLiveData.value = result
    }
}
