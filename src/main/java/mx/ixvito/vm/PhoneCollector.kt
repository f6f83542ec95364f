/*
 * Forwards each phone lookup result to resultFlow and resets requestFlow to idle, whatever the
 * result's status.
 */
package mx.ixvito.vm

import mx.vellarel.le27fa135.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class PhoneCollector<T>(private val viewModel: ServiceSchedulingViewModel) : FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        // Publish the result, then reset the pending request
        viewModel.resultFlow.value = value
        viewModel.requestFlow.value = Resource.idle()
    }
}
