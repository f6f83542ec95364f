/*
 * Collects login results into the AccountViewModel: each emission sets isLoading from whether its
 * status is LOADING, and any settled result is stored in loginPasswordResponse.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.melberio.activation.model.TokenBody
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Callback2

internal class LoginResponseCollector (
    private val viewModel: AccountViewModel,
    private val processListener: Callback2<Resource<TokenBody>>?,
) : FlowCollector<Resource<TokenBody>> {
    override suspend fun emit(resource: Resource<TokenBody>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING
        if (resource.status != ResourceStatus.LOADING) {
            viewModel.loginPasswordResponse.value = resource
            // Called after the result is stored, so a listener reading loginPasswordResponse sees
            // it; skipped when the listener is null.
            processListener?.onFinish(resource)
        }
    }
}
