/*
 * Calls resetState on the tracking view model first and then pops the checkout nav controller
 * through NavigationHelper, so the screen is left only after its state is cleared.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel
import mx.dalteto.home.CheckoutStep

internal class ResetAndPopAction(
    private val viewModel: TrackingViewModel,
    private val navController: NavController<CheckoutStep>
) : () -> Unit {

    override fun invoke() {
        viewModel.resetState()
        NavigationHelper.pop(navController)
    }

}
