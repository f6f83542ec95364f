/*
 * A no-argument callable that pops the top route of the cart navigation stack through
 * NavigationHelper and changes no view model state.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute

class ClosePopHandler(
    private val navController: NavController<CartRoute>,
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(navController)
    }
}
