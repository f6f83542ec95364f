package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.RequestResult as ParseResult

internal class ClusterStateHandler(
    private val viewModel: DeliveryAddressViewModel
) : suspend (ParseResult) -> Unit {

    /**
     * Every result is published, after any cluster it carries has been loaded.
     */
    override suspend operator fun invoke(result: ParseResult) {
        if (result is ParseResult.CoverageSuccess) {
            val cluster = result.response.cluster
            viewModel.loadCluster(cluster)
        }
        viewModel.stateLiveData.value = result
    }
}
