/*
 * Feeds a quote flow into the view model, setting isLoading on each emission and storing each
 * non-loading result in packageCheckout, errors included.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels.QuoteResponse2

class PackageCheckoutCollector(private val viewModel: AccountViewModel) : FlowCollector<Resource<QuoteResponse2?>> {
    override suspend fun emit(value: Resource<QuoteResponse2?>) {
        // Drops to false on any non-loading status, in the same emission that stores the result.
        viewModel.isLoading.value = value.status == ResourceStatus.LOADING
        if (value.status != ResourceStatus.LOADING) {
            viewModel.packageCheckout.value = value
        }
    }
}
