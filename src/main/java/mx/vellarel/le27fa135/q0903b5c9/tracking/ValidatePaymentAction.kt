/*
 * Sets scrolling as active, then branches on the selected payment method: credit methods run
 * validationPayment in the view model, and any other method navigates to CartRoute.Previous.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute

internal class ValidatePaymentAction(
    private val cartViewModel: CheckoutViewModel,
    private val navController: NavController<CartRoute>
) : () -> Unit {

    override fun invoke() {

        cartViewModel.scrollIsActive.value = true
        // The selected method must be non-null. If isCreditTP is false, the navigation branch
        // runs.
        if (cartViewModel.objMethodToPaySelected.value!!.isCreditTP == true) {
            cartViewModel.validationPayment()
        } else {
            NavigationHelper.navigate(navController, CartRoute.Previous)
        }
    }
}
