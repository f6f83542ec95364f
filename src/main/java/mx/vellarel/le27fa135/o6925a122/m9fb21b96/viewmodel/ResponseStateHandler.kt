package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.RequestResult as ParseResult

internal class ResponseStateHandler(
    private val viewModel: DeliveryAddressViewModel
) : suspend (ParseResult) -> Unit {

    /**
     * Every result is published, after any parsed response has been handled.
     */
    override suspend operator fun invoke(result: ParseResult) {
        if (result is ParseResult.ParsedSuccess) {
            viewModel.handleResponse(result.response)
        }
        viewModel.stateLiveData.value = result
    }
}
