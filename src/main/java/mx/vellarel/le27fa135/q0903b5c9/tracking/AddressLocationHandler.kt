/*
 * A callable object that passes a latitude and longitude, in that order, to the checkout view
 * model's address lookup.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

class AddressLocationHandler(
    private val cartViewModel: CheckoutViewModel,
) : (Double, Double) -> Unit {
    override fun invoke(lat: Double, lng: Double) {
        cartViewModel.getAddressFromLatLog(lat, lng)
    }
}
