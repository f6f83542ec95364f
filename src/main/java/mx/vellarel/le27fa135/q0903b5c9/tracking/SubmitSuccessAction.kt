/*
 * Handles a finished submission: it clears the success flag, navigates to the Save route, then
 * sets isKararundi and isBiometric to true. All of these are values held on the view model.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class SubmitSuccessAction(
    val cartViewModel: CheckoutViewModel,
    val navController: NavController<CartRoute>,
    ) : () -> Unit {
    override fun invoke() {
        cartViewModel.isSubmitSuccess.value = false
        NavigationHelper.navigate(navController, CartRoute.Save)
        cartViewModel.isKararundi.value = true
        cartViewModel.isBiometric.value = true
    }
}
