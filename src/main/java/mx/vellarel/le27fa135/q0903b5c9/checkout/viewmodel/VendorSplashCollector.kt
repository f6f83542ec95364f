package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * Calls showVendorSplash only when a SUCCESS emission arrives. The ResultResponse payload is not
 * read, and LOADING and ERROR emissions have no effect, not even on a loading flag.
 */
internal class VendorSplashCollector(
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Resource<ResultResponse>> {
    override suspend fun emit(value: Resource<ResultResponse>) {
        if (value.status === ResourceStatus.SUCCESS) {
            viewModel.showVendorSplash()
        }
    }
}
