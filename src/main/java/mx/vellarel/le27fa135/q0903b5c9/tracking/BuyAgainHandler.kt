/*
 * Adapts an order summary into a buy-again request on the tracking view model, for use wherever an
 * (OrderSummary) -> Unit callback is expected.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.dranetro.model.order.dto.OrderSummary
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel

/** Triggers buy-again for the given order. */
internal class BuyAgainHandler(
        private val trackingViewModel: TrackingViewModel,
) : (OrderSummary) -> Unit {
        /** Invokes [trackingViewModel.buyAgainOrder] for [orderSummary.orderNo]; errors are ignored. */
        override fun invoke(orderSummary: OrderSummary) {
                // Exceptions thrown by buyAgainOrder also reach this catch, so callers never see a
                // failure.
                try {
                        orderSummary.orderNo
                        // A null order number throws here, and the catch then ends the call
                        // without requesting buy-again.
                        val orderId = orderSummary.orderNo!!
                        trackingViewModel.buyAgainOrder(orderId)
                } catch (e: Exception) {
                        e.message
                }
        }
}
