/*
 * Mirrors a profile-update flow into AccountViewModel and sets isLoading on each emission.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class SetProfileResponseCollector(private val viewModel: AccountViewModel) :
    FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // Loading emissions are stored too, so setProfileResponse also carries the loading state.
        viewModel.setProfileResponse.value = value
    }
}
