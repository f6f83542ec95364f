/*
 * Mirrors a match-enroll resource flow into the account view model, raising isLoading while the
 * status is LOADING and clearing it for any other status.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.fenvomex.app.account.data.remote.response.MatchEnrollResult
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

class MatchEnrollCollector(private val viewModel: AccountViewModel) :
    FlowCollector<Resource<MatchEnrollResult>> {
    override suspend fun emit(value: Resource<MatchEnrollResult>) {
        viewModel.isLoading.value = (value.status == ResourceStatus.LOADING)
        // Only settled results are stored, so matchEnrollVsIdResponse keeps its last value during
        // loading.
        if (value.status != ResourceStatus.LOADING) {
            viewModel.matchEnrollVsIdResponse.value = value
        }
    }
}
