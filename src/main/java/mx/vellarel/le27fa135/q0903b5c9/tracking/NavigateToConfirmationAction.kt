package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute

internal class NavigateToConfirmationAction(
    private val navController: NavController<CartRoute>
) : () -> Unit {

    /**
     * Always targets CartRoute.Retry and takes no input, whatever state applies.
     */
    override fun invoke() {
        NavigationHelper.navigate(navController, CartRoute.Retry)
    }
}
