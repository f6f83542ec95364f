/*
 * Collects login token results from a flow into AccountViewModel, toggling its loading flag and
 * publishing finished results.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import mx.melberio.activation.model.TokenBody
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class LoginPasswordCollector(
    private val viewModel: AccountViewModel,
    private val processListener: Callback2<Resource<TokenBody>>?
) : FlowCollector<Resource<TokenBody>> {
    override suspend fun emit(value: Resource<TokenBody>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // Non-loading results are stored before the optional listener is told, so the listener
        // sees updated state.
        if (value.status != ResourceStatus.LOADING) {
            viewModel.loginPasswordResponse.value = value
            processListener?.onFinish(value)
        }
    }
}
