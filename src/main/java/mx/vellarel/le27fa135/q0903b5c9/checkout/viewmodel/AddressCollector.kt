/*
 * Mirrors each address-list fetch state into the shared CartStore loading flag, but only when
 * showLoading is set. On SUCCESS it publishes the list in the view model's getAddressResponse.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

internal class AddressCollector<T : Any>(private val showLoading: Boolean,private val  viewModel: CheckoutViewModel): FlowCollector<Resource<AddressListResponse>> {
    override suspend fun emit(value: Resource<AddressListResponse>) {
        // Any status other than LOADING sets the flag to false, so an error clears the spinner
        // without publishing anything.
        if (showLoading) CartStore.isLoading.value = value.status == ResourceStatus.LOADING
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                viewModel.getAddressResponse.value = value.data as AddressListResponse

            }


            else -> {}
        }
    }
}
