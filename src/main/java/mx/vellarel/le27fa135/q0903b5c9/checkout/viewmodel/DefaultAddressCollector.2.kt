package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/**
 * Only SUCCESS is handled; LOADING and ERROR leave defaultAddress unchanged and touch no loading
 * flag.
 */
internal class DefaultAddressCollector<T : Any>(private val viewModel: CheckoutViewModel): FlowCollector<Resource<AddressLookupResult>> {
    override suspend fun emit(value: Resource<AddressLookupResult>) {

        when (value.status) {
            ResourceStatus.SUCCESS -> {
                viewModel.defaultAddress.value = value.data as AddressLookupResult


            }


            else -> {}
        }
    }
}
