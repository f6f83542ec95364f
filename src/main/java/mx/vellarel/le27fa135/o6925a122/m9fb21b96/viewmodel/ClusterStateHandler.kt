package mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel

import mx.dralero.mobile.features.deliveryaddress.state.ParseResult

internal class ClusterStateHandler(
    private val viewModel: DeliveryAddressViewModel
) {

    /**
     * Every result is published, after any cluster it carries has been loaded.
     */
    suspend operator fun invoke(result: ParseResult) {
        if (result is ParseResult.ClusterSuccess) {
            val cluster = result.response.cluster
            viewModel.loadCluster(cluster)
        }
        viewModel.stateLiveData.value = result
    }
}
