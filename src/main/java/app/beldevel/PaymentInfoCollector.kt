/*
 * Forwards every billing resource from the card-list flow, whether loading, success or error,
 * unchanged into the view model's billing result.
 */
package app.beldevel

import kotlinx.coroutines.flow.FlowCollector
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling

class PaymentInfoCollector(
    private val viewModel: ZalviFenBillingViewModel
) : FlowCollector<Resource<ResponseBilling>> {

    override suspend fun emit(value: Resource<ResponseBilling>) {
        ZalviFenBillingViewModel.billingResultOf(viewModel).postValue(value)
    }
}
