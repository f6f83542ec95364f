package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.talbetia.app.cart.navigation.Route

/**
 * As a () -> Unit, an instance passes straight in as a click callback.
 */
internal class PopBackStackAction(
    private val navController: NavController<Route>,
) : () -> Unit {

    override fun invoke() {
        NavigationHelper.pop(navController)
    }
}
