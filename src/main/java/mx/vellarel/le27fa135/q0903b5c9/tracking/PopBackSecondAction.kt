/*
 * Exposes a pop of the given cart-route navigation controller as a no-argument callback, with the
 * navigation helper doing the pop.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute

internal class PopBackSecondAction(
    val navController: NavController<CartRoute>,
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(navController)
    }
}
