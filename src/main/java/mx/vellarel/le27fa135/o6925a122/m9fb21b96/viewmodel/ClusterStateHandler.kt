/*
 * Suspend callback for request results: on a coverage success it loads the response's cluster into
 * the view model, then publishes every result to stateLiveData.
 */
package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.RequestResult

internal class ClusterStateHandler(
    private val viewModel: DeliveryAddressViewModel
) : suspend (RequestResult) -> Unit {

    override suspend operator fun invoke(result: RequestResult) {
        if (result is RequestResult.CoverageSuccess) {
            val cluster = result.response.cluster
            viewModel.loadCluster(cluster)
        }
        viewModel.stateLiveData.value = result
    }
}
