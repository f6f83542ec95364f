/*
 * Confirms the location picked on the map in the view model, then swaps the current route for an
 * EditMode screen in Guardar mode.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.replaceLast
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.synorio.display.EditMethod
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

class ConfirmLocationHandler(
    private val cartViewModel: CheckoutViewModel,
    private val navController: NavController<CartRoute>,
) : () -> Unit {
    override fun invoke() {
        cartViewModel.confirmLocationFromMap()
        // replaceLast swaps the top entry instead of pushing a new one, so the map route is not
        // kept on the back stack behind the edit screen.
        navController.replaceLast(
            CartRoute.EditMode(EditMethod.Guardar)
        )
    }
}
