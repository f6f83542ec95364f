/*
 * Publishes each non-LOADING registration result to registerByMailResponse and then marks the
 * token type as MAIL. Meanwhile, isLoading mirrors whether the latest emission is LOADING.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.melberio.response.model.AuthResult

class MailRegisterCollector(val viewModel: AccountViewModel) : FlowCollector<Resource<AuthResult>> {

    override suspend fun emit(resource: Resource<AuthResult>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING
        if(resource.status != ResourceStatus.LOADING) {
            viewModel.registerByMailResponse.value = resource
            // Set for any finished result, whether SUCCESS or ERROR.
            viewModel.tokenType = TokenType.MAIL
        }
    }

}
