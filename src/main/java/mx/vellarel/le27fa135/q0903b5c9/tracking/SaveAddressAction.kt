/*
 * Persists an address through the view model, choosing between adding and updating from the edit
 * method passed with it.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.synorio.display.EditMethod

internal class SaveAddressAction(
    private val addressViewModel: AddressViewModel
) : Function2<DeliveryAddress, EditMethod, Unit> {

    override fun invoke(address: DeliveryAddress, editMethod: EditMethod) {
        // Only Guardar adds a new address; every other edit method updates the existing one.
        if (editMethod == EditMethod.Guardar) {
            addressViewModel.addAddress(address)
        } else {
            addressViewModel.updateAddress(address)
        }
    }
}
