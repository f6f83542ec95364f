/*
 * Callback that restarts the checkout timer, requests the address again and moves cart navigation
 * to the Cancel route.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navigate
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

class ResetTimerNavigateAction(
    private val cartViewModel: CheckoutViewModel,
    private val navController: NavController<CartRoute>
) : () -> Unit {
    override fun invoke() {
        // The calls run as stop, then reset, then start, so the timer runs again from its reset
        // point.
        cartViewModel.stopTimer()
        cartViewModel.resetTimer()
        cartViewModel.startTimer()
        cartViewModel.getAddress()
        navController.navigate(CartRoute.Cancel)
    }
}
