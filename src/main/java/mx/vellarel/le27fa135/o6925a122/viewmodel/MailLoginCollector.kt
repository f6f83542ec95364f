package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.melberio.response.model.ValidationResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

class MailLoginCollector(
    private val viewModel: AccountViewModel,
    private val collector: FlowCollector<Resource<ValidationResponse>>
) : FlowCollector<Resource<ZalviFenKeys.Response>> {
    override suspend fun emit(resource: Resource<ZalviFenKeys.Response>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING
        // Stored for every status, loading included.
        viewModel.keysResponse.value = resource
        if (resource.status == ResourceStatus.SUCCESS) {
            val mail = viewModel.mail.value
            // On success, data must be non-null or the !! throws. Collecting here suspends this
            // emit, so the keys flow waits until login completes.
            viewModel.repository.userLoginByMail(
                mail,
                viewModel.keysResponse.value!!.data!!
            ).collect(collector)
        }
    }
}
