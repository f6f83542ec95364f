/*
 * Requests a repeat purchase of the order held in ordersById; if that order or its order number is
 * null, the thrown exception is caught and nothing is requested.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel

internal class BuyAgainAction(
    private val trackingViewModel: TrackingViewModel
) : () -> Unit {

    override fun invoke() {
        try {
            trackingViewModel.ordersById.value!!.orderNo

            trackingViewModel.buyAgainOrder(trackingViewModel.ordersById.value!!.orderNo!!)
        } catch (e: Exception) {
            e.message
        }
    }

}
