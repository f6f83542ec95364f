/*
 * Generic callback that pops the top entry of whichever NavController it was given, through
 * NavigationHelper.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dalteto.home.CheckoutStep

internal class PopBackStackAction<T>(
    private val trackingNavController: NavController<T>
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(trackingNavController)
    }
}
