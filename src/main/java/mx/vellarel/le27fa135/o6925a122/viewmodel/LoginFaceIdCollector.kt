/*
 * Publishes face-ID login results: every emission updates isLoading, and each settled result is
 * stored in loginFaceIDResponse and then passed to the optional processListener.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.melberio.activation.model.TokenBody

class LoginFaceIdCollector(
    private val viewModel: AccountViewModel,
    private val processListener: Callback2<Resource<TokenBody>>?
) : FlowCollector<Resource<TokenBody>> {
    override suspend fun emit(value: Resource<TokenBody>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status != ResourceStatus.LOADING) {
            viewModel.loginFaceIDResponse.value = value
            // With a null listener, the result reaches observers only through loginFaceIDResponse.
            if (processListener != null) {
                processListener.onFinish(value)
            }
        }
    }
}
