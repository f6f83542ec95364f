/*
 * Mirrors a profile-list flow into AccountViewModel, updating the loading flag and keeping every
 * emitted value.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import mx.almenex.app.data.app.model.UserProfile
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class ProfilesCollector<T>(
    private val viewModel: AccountViewModel
) : FlowCollector<Resource<List<UserProfile>>> {
    override suspend fun emit(value: Resource<List<UserProfile>>) {
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        // Loading values are stored as well, so profilesResponse also reflects the loading status.
        viewModel.profilesResponse.value = value
    }
}
