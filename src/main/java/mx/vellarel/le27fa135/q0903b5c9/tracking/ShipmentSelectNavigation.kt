/*
 * Opens a chosen shipment: it numbers the shipment by its place in the current order, requests its
 * tracking status, shows the skeleton, clears the stopped flag, then navigates to ConfirmStep or
 * SummaryStep.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order
import mx.dalteto.home.CheckoutStep

internal class ShipmentSelectNavigation(
    private val trackingViewModel: TrackingViewModel,
    private val trackingNavController: NavController<CheckoutStep>
) : (Order) -> Unit {

    override fun invoke(shipment: Order) {
        // One-based position, so the first shipment gets 1; a shipment not in the list gets -1 + 1
        // = 0, and a null order or shipments list throws.
        shipment.index = trackingViewModel.ordersById.value?.shipments?.indexOf(shipment)!! + 1
        trackingViewModel.getTrackingstatus(shipment)
        trackingViewModel.showSkeletonTraking.value = true
        trackingViewModel.isStoped().value = false

        // Decided by the first product item only; a null list, empty item or null flag throws
        // here.
        if (shipment.cProductItems?.get(0)?.cIsOnDemandStoreItem!!){
            NavigationHelper.navigate(trackingNavController, CheckoutStep.ConfirmStep)
        }else{
            NavigationHelper.navigate(trackingNavController, CheckoutStep.SummaryStep)
        }
    }

}
