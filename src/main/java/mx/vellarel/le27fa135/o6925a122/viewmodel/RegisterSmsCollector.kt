/*
 * Collects the SMS registration result into the AccountViewModel, setting isLoading on LOADING
 * emissions and, once a result settles, storing it in registerResponse and switching tokenType to
 * WHATS.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

internal class RegisterSmsCollector (
    private val viewModel: AccountViewModel,
) : FlowCollector<Resource<ResponseRequestSMS>> {
    override suspend fun emit(resource: Resource<ResponseRequestSMS>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING
        if (resource.status != ResourceStatus.LOADING) {
            viewModel.registerResponse.value = resource
            // Set for failures too, since only LOADING is excluded.
            viewModel.tokenType = TokenType.WHATS
        }
    }
}
