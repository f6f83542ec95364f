package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.talbetia.app.cardpay.navigation.NavController
import mx.talbetia.app.cardpay.navigation.NavigationHelper
import mx.talbetia.app.cart.navigation.Route

internal class NavigateAndReadBackstackAction(
    private val navController: NavController<Route>
) : () -> Unit {

    /**
     * Navigation goes to Route.Retry; the backstack value read after it goes unused.
     */
    override fun invoke() {
        NavigationHelper.navigate(navController, Route.Retry)
        navController.backstack
    }
}
