/*
 * Copies each collected Resource<String> as is into stringResourceState, replacing the previous
 * value.
 */
package mx.ixvito.vm

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource

class StringResourceCollector(viewModel: ServiceSchedulingViewModel) :
    FlowCollector<Resource<String>> {

    val viewModel: ServiceSchedulingViewModel = viewModel

    override suspend fun emit(value: Resource<String>) {

        viewModel.stringResourceState.value = value

    }
}
