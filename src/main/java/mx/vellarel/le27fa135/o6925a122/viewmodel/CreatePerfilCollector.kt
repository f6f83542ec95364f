/*
 * Receives each emission of the profile-creation flow, toggling the view model's loading flag and
 * storing only non-loading results in createPerfilResponse.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.melberio.response.model.OperationResult2

internal class CreatePerfilCollector(private val viewModel: AccountViewModel) : FlowCollector<Resource<OperationResult2>> {
    override suspend fun emit(value: Resource<OperationResult2>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // A LOADING emission leaves the previously stored response in place.
        if (value.status != ResourceStatus.LOADING) {
            viewModel.createPerfilResponse.value = value
        }
    }
}
