/*
 * A callback that sets a store's default delivery address, passing a DeliveryAddress that carries
 * only the given id as placeID, along with the store id.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class SetDefaultAddressAction(private val cartViewModel: CheckoutViewModel) : (String, String) -> Unit {
    override fun invoke(id: String, storeId: String) {
        cartViewModel.setDefaultAddress(DeliveryAddress(placeID = id), storeId)
    }
}
