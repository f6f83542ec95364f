/*
 * Navigates the tracking nav controller to a ShipmentSelected step built from the product name and
 * the ean string list that the caller passes in, unchanged.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dalteto.home.CheckoutStep

internal class ShipmentListNavigation(
    private val trackingNavController: NavController<CheckoutStep>
) : (String, ArrayList<String>) -> Unit {

    override fun invoke(productName: String, ean: ArrayList<String>) {
        NavigationHelper.navigate(
            trackingNavController,
            CheckoutStep.ShipmentSelected(productName, ean)
        )
    }

}
