/*
 * Wraps the cart exit as a Runnable: when run, it hands the stored checkout view model and nav
 * controller to exitCart and does nothing else.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class CartNavRunnable(
    private val viewModel: CheckoutViewModel,
    private val navController: NavController<CartRoute>
) : Runnable {
    override fun run() {
        exitCart(viewModel, navController)
    }
}
