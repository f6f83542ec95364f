package mx.dalteto.home

import mx.talrolor.features.cardpay.home.NavController
import mx.talrolor.features.cardpay.home.NavigationHelper

class PopBackAction(
    val navController: NavController<NavRoute>
) : () -> Unit {
    override fun invoke() {
        // Delegates the back step to NavigationHelper; unlike ResetPlpAction, no flag is set
        // first.
        NavigationHelper.pop(navController)
    }
}
