package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

/**
 * Internal collector for keys response that handles both keys and SMS flows.
 *
 * This collector orchestrates a two-step process:
 * 1. First collects the keys response from the keys flow
 * 2. Then triggers the token sending flow if keys are successful
 *
 * @property viewModel The [AccountViewModel] instance to update state in
 */
class KeysResponseCollector(
    private val viewModel: AccountViewModel
) : FlowCollector<Resource<ZalviFenKeys.Response>> {
    /**
     * Collects keys response and chains to token sending.
     *
     * This method:
     * 1. Updates loading state based on flow status
     * 2. Stores the keys response in the view model
     * 3. If keys flow succeeded, triggers the token sending flow
     * 4. Uses the stored keys response data and [AccountViewModel.phoneAux] for sending
     *
     * @param value [Resource] containing keys response or error
     */
    override suspend fun emit(value: Resource<ZalviFenKeys.Response>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // Stored before the success check because the token request below reads the keys back from
        // this state, not from value.
        viewModel.keysResponse.value = value
        if (value.status == ResourceStatus.SUCCESS) {
            // The token flow is collected inside this emit, so the keys flow waits until it
            // completes. SUCCESS data must be non-null or !! throws.
            viewModel.repository
                .sendToken(viewModel.phoneAux, viewModel.keysResponse.value?.data!!)
                .collect(RegisterSmsResponseCollector(viewModel))
        }
    }

}
