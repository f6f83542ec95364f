/*
 * Mirrors a confirm-installation result stream into AccountViewModel: every emission sets
 * isLoading, and only results that are no longer LOADING reach confirmInstallationResponse.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.talrolor.client.ont.reboot.model.ServiceOrderResult
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class ConfirmInstallationCollector(private val viewModel: AccountViewModel) : FlowCollector<Resource<ServiceOrderResult>> {
    override suspend fun emit(value: Resource<ServiceOrderResult>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // Skipping LOADING keeps intermediate states out of confirmInstallationResponse.
        if (value.status != ResourceStatus.LOADING)
            viewModel.confirmInstallationResponse.value = value
    }
}
