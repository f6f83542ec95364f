/*
 * Cancel callback for the ShipmentSelected step: asks TrackingViewModel to cancel the product
 * named by the step's idShip and idProduct.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import app.strings.StringDecoder
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import mx.dalteto.home.CheckoutStep

internal class CancelProductAction(
    private val destination: CheckoutStep,
    private val trackingViewModel: TrackingViewModel
) : () -> Unit {
    override fun invoke() {
        try {
            val logMessage =
                StringDecoder.decode("123148") +
                        (destination as CheckoutStep.ShipmentSelected).idShip +
                        StringDecoder.decode("123149") +
                        (destination as CheckoutStep.ShipmentSelected).idProduct
        } catch (e: Exception) {
            e.message
        }
        // destination must be CheckoutStep.ShipmentSelected, and TrackingScreenContent builds this
        // action only in that branch. Any other step throws ClassCastException at this cast.
        trackingViewModel.cancelProduct(
            (destination as CheckoutStep.ShipmentSelected).idShip,
            (destination as CheckoutStep.ShipmentSelected).idProduct
        )
    }
}
