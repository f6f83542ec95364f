/*
 * Feeds a string-result flow into AccountViewModel: each emission sets isLoading, and only settled
 * results (success or error) reach flowAACreateResponse, so observers never see the loading
 * placeholder.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class FlowAaCreateCollector(private val viewModel: AccountViewModel) :
    FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status != ResourceStatus.LOADING) {
            viewModel.flowAACreateResponse.value = value
        }
    }
}
