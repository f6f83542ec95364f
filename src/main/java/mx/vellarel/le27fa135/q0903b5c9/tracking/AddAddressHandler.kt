/*
 * A callable object that hands a new delivery address to the checkout view model's addAddress when
 * it is invoked with an address and an edit method.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.synorio.display.EditMethod
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

class AddAddressHandler(
    private val cartViewModel: CheckoutViewModel,
) : (DeliveryAddress, EditMethod) -> Unit {
    override fun invoke(newAddress: DeliveryAddress, method: EditMethod) {
        cartViewModel.addAddress(newAddress)
    }
}
