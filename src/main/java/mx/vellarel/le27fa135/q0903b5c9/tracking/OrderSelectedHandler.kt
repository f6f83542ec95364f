package mx.vellarel.le27fa135.q0903b5c9.tracking

import app.strings.StringVault
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dranetro.model.order.dto.OrderSummary
import mx.dalteto.home.CheckoutStep
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel

/** Fetches the selected order by ID and navigates to [CheckoutStep.ReviewStep]. */
internal class OrderSelectedHandler(
        private val trackingViewModel: TrackingViewModel,
        private val trackingNavController: NavController<CheckoutStep>,
) : (OrderSummary) -> Unit {
        /** Fetches order by [orderSummary.orderNo] (or default), then navigates to review step. */
        override fun invoke(orderSummary: OrderSummary) {
                // A null orderNo falls back to the StringVault value below, so a lookup is always
                // requested.
                orderSummary.orderNo
                // Fetch order by ID then navigate to ReviewStep
                trackingViewModel.getOrderByID(orderSummary.orderNo ?: StringVault.decryptSafe("123108"))
                // Navigation does not depend on the fetch; it always follows the getOrderByID
                // call.
                NavigationHelper.navigate(trackingNavController, CheckoutStep.ReviewStep)
        }
}
