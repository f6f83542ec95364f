/*
 * Pushes a ShipmentSelected step carrying the given ship string and list onto the tracking stack.
 * TrackingScreenContent draws that step as the cancel-order content.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dalteto.home.CheckoutStep

internal class NavigateWithListAction(
    private val trackingNavController: NavController<CheckoutStep>
) : (String, ArrayList<String>) -> Unit {
    override fun invoke(ship: String, list: ArrayList<String>) {
        NavigationHelper.navigate(
            trackingNavController,
            CheckoutStep.ShipmentSelected(ship, list)

        )
    }
}
