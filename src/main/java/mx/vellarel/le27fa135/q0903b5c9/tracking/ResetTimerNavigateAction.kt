package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.rensatix.market.cardpay.home.NavController
import mx.rensatix.market.cardpay.home.navigate
import mx.rensatix.market.app.home.CartDestination
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

class ResetTimerNavigateAction(
    private val cartViewModel: CheckoutViewModel,
    private val navController: NavController<CartDestination>
) : () -> Unit {
    override fun invoke() {
        // Stop, reset, then start, so the timer runs again from its reset value instead of
        // resuming.
        cartViewModel.stopTimer()
        cartViewModel.resetTimer()
        cartViewModel.startTimer()
        cartViewModel.getAddress()
        navController.navigate(CartDestination.Cancel)
    }
}
