package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute

class OpenPaymentHandler(
    private val navController: NavController<CartRoute>,
) : () -> Unit {
    override fun invoke() {
        // Navigates to CartRoute.Focus; takes no arguments and changes no view model state.
        NavigationHelper.navigate(navController, CartRoute.Focus)
    }
}
