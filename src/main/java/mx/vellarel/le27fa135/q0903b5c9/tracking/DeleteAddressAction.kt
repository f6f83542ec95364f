/*
 * Adapts the view model's address deletion into a one-argument function, passing the given address
 * through unchanged with no checks here.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress

internal class DeleteAddressAction(
    private val addressViewModel: AddressViewModel
) : Function1<DeliveryAddress, Unit> {

    override fun invoke(address: DeliveryAddress) {
        addressViewModel.deleteAddress(address)
    }
}
