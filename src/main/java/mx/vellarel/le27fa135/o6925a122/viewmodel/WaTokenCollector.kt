/*
 * Collects key responses into the AccountViewModel, storing every emission, LOADING included, in
 * keysResponse; on SUCCESS it calls sendWAToken for phoneAux with those keys and feeds the result
 * to RegisterSmsCollector.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

internal class WaTokenCollector (
    private val viewModel: AccountViewModel,
) : FlowCollector<Resource<ZalviFenKeys.Response>> {

    override suspend fun emit(resource: Resource<ZalviFenKeys.Response>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING
        viewModel.keysResponse.value = resource

        if (resource.status == ResourceStatus.SUCCESS) {
            // collect suspends this emit until the registration flow completes.
            viewModel.repository.sendWAToken(
                viewModel.phoneAux,
                viewModel.keysResponse.value?.data!!,
            ).collect(RegisterSmsCollector(viewModel))
        }
    }
}
