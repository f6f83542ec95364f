/*
 * After a successful cancel, this clears the success flag and pops the cancel step. It then opens
 * ConfirmStep for an on-demand first product or SummaryStep otherwise, renumbers the shipment and
 * reloads its tracking.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import mx.dalteto.home.CheckoutStep

internal class AfterCancelAction(
    private val trackingViewModel: TrackingViewModel,
    private val trackingNavController: NavController<CheckoutStep>
) : () -> Unit {
    override fun invoke() {
        trackingViewModel.isCancelProductSucces.value = false
        NavigationHelper.pop(trackingNavController)

        val order = trackingViewModel.trackingShipment.value
        // Throws when the product list is null or empty, or when the first item's flag is null.
        val isOnDemand = order
            .cProductItems
            ?.first()!!
            .cIsOnDemandStoreItem!!

        if (isOnDemand) {
            NavigationHelper.navigate(trackingNavController, CheckoutStep.ConfirmStep)
        } else {
            NavigationHelper.navigate(trackingNavController, CheckoutStep.SummaryStep)
        }

        // The index is 1-based, so the third shipment gets 3; indexOf returns -1 for a missing
        // order, which gives 0.
        val index = trackingViewModel.ordersById.value
            ?.shipments
            ?.indexOf(order)!! + 1

        order.index = index


        trackingViewModel.getTrackingstatus(order)
    }
}
