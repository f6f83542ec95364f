package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

/**
 * Internal collector for SMS registration responses.
 *
 * This collector handles the response from SMS sending operations and updates
 * the view model state accordingly.
 *
 * @property viewModel The [AccountViewModel] instance to update state in
 */
class SmsRegisterCollector(private val viewModel: AccountViewModel) :
    FlowCollector<Resource<ResponseRequestSMS>> {
    /**
     * Collects SMS sending results and updates view model state.
     *
     * This method:
     * 1. Updates loading state based on flow status
     * 2. If not loading (success or error), stores the result in the register response
     * 3. Sets the token type to SMS
     *
     * @param value [Resource] containing SMS response or error
     */
    override suspend fun emit(value: Resource<ResponseRequestSMS>) {
        // Set on every emission, so it returns to false on both success and error.
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status != ResourceStatus.LOADING) {
            viewModel.registerResponse.value = value
            // The token type changes only once a result has finished, never while the request is
            // still loading. This keeps it in step with registerResponse.
            viewModel.tokenType = TokenType.SMS
        }
    }
}
