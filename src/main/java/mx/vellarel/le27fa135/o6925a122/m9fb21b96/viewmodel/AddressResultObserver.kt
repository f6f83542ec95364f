/*
 * Suspending callback: a ResponseSuccess goes to handleResponse, then every result, failures
 * included, is set on resultLiveData.
 */
package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel


class AddressResultObserver(private val viewModel: DeliveryAddressViewModel) : suspend (RequestResult) -> Unit {
    override suspend operator fun invoke(result: RequestResult) {
        if (result is RequestResult.ResponseSuccess) {
            viewModel.handleResponse(result.response)
        }
        viewModel.resultLiveData.value = result
    }
}
