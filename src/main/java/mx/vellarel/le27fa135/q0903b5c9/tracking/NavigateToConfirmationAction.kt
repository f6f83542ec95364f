package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute as Route

internal class NavigateToConfirmationAction(
    private val navController: NavController<Route>
) : () -> Unit {

    /**
     * Always targets Route.Retry and takes no input, whatever state applies.
     */
    override fun invoke() {
        NavigationHelper.navigate(navController, Route.Retry)
    }
}
