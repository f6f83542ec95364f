/*
 * Publishes each payment resource, including loading and error states, to the view model's payment
 * result. The status branches that follow take no further action.
 */
package app.beldevel

import kotlinx.coroutines.flow.FlowCollector
import mx.com.lanlevo.core41.cash.model.ZalviFenBilling
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class PaymentResultCollector(
    private val viewModel: ZalviFenBillingViewModel
) : FlowCollector<Resource<ZalviFenBilling.Response>> {

    override suspend fun emit(value: Resource<ZalviFenBilling.Response>) {
        // postValue is used because the flow is collected in a coroutine, and LiveData allows
        // postValue from any thread.
        ZalviFenBillingViewModel.paymentResultOf(viewModel).postValue(value)
        when (value.status) {
            Status.LOADING -> {
                // Do nothing
            }

            Status.SUCCESS -> {
            }

            Status.ERROR -> {
            }
        }
    }
}
