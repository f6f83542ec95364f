package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.melberio.response.model.ValidationResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

internal class UserLoginCollector (
    private val viewModel: AccountViewModel,
    private val collector: FlowCollector<Resource<ValidationResponse>>,
) : FlowCollector<Resource<ZalviFenKeys.Response>> {

    override suspend fun emit(resource: Resource<ZalviFenKeys.Response>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING
        // The keys are stored for every status, including loading.
        viewModel.keysResponse.value = resource

        // Login runs only once the keys have arrived. Its results go to the given collector, and
        // this emit suspends until that flow completes.
        if (resource.status == ResourceStatus.SUCCESS) {
            viewModel.repository.userLogin(
                viewModel.phoneAux,
                viewModel.keysResponse.value?.data!!,
            ).collect(collector)
        }
    }
}
