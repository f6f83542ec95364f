/*
 * Handles the WhatsApp token request, chained from KeysCollector. It follows the same steps as
 * SmsTokenCollector, but on success it records the token type as WHATS before closing.
 */
package mx.ixvito.vm

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import kotlinx.coroutines.flow.FlowCollector

class WhatsTokenCollector<T>(private val viewModel: ServiceSchedulingViewModel) : FlowCollector<Resource<out ResponseRequestSMS>> {
    override suspend fun emit(value: Resource<out ResponseRequestSMS>) {
        // A status of LOADING sets this to true, and any other status clears it, including the
        // final SUCCESS or ERROR.
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING

        if (value.status == ResourceStatus.ERROR) {
            // The error message must be non-null, or !! throws. With forceToFinish set to false, a
            // failed WhatsApp request does not force the flow to finish.
            viewModel._state.value = LoadState.ErrorAndFinish(error = value.errorMessage!!, forceToFinish = false)
        }

        if (value.status == ResourceStatus.SUCCESS) {
            viewModel.tokenResponse.value = value.data as ResponseRequestSMS
            viewModel.tokenType.value = TokenType.WHATS
            // Closed is set only after tokenResponse and tokenType hold the WhatsApp result.
            viewModel._state.value = LoadState.Closed
        }
    }

}
