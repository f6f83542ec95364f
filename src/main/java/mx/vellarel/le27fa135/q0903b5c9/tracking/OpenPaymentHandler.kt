package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute as Destination

class OpenPaymentHandler(
    private val navController: NavController<Destination>,
) : () -> Unit {
    override fun invoke() {
        // Navigates to Destination.Focus; takes no arguments and changes no view model state.
        NavigationHelper.navigate(navController, Destination.Focus)
    }
}
