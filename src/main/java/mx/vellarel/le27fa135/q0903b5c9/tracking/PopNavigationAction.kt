/*
 * Function object that pops the cart navigation stack through NavigationHelper, leaving all cart
 * state untouched.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute

/** Thunk que hace pop de navegación. */
internal class PopNavigationAction(
    private val navController: NavController<CartRoute>,
) : () -> Unit {
    override fun invoke() {
        // Acts on the controller captured at construction.
        NavigationHelper.pop(navController)
    }
}
