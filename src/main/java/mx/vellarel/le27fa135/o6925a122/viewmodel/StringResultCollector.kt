package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

/**
 * Copies every emission, including LOADING, into _rejectInvitationState and sets isLoading to true
 * only while the status is LOADING.
 */
class StringResultCollector(private val viewModel: AccountViewModel): FlowCollector<Resource<String>> {
    override suspend fun emit(resource: Resource<String>) {
        viewModel.isLoading.value = resource.status == ResourceStatus.LOADING
        viewModel._rejectInvitationState.value = resource
    }

}
