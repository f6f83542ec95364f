/*
 * Applies SMS-request results to AccountViewModel; KeysResponseCollector chains this collector
 * after a successful keys fetch.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class RegisterSmsResponseCollector(private val viewModel: AccountViewModel) :
    FlowCollector<Resource<ResponseRequestSMS>> {
    override suspend fun emit(value: Resource<ResponseRequestSMS>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // Once the request settles, with either success or error, the result goes to
        // registerResponse and tokenType becomes SMS; loading emissions only flip isLoading.
        if (value.status != ResourceStatus.LOADING) {
            viewModel.registerResponse.value = value
            viewModel.tokenType = TokenType.SMS
        }
    }
}
