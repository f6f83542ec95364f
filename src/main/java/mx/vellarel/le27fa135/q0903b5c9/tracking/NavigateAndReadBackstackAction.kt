package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute

internal class NavigateAndReadBackstackAction(
    private val navController: NavController<CartRoute>
) : () -> Unit {

    /**
     * Navigation goes to CartRoute.Retry; the backstack value read after it goes unused.
     */
    override fun invoke() {
        NavigationHelper.navigate(navController, CartRoute.Retry)
        navController.backstack
    }
}
