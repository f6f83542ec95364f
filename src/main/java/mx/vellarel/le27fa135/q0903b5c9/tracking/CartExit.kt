package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

/**
 * Leaves the cart flow: stops the checkout timer, pops the cart's back stack and puts the shared
 * cart state back to Idle (the job of CartExitHandler, for callers that hold a Runnable).
 */
internal fun exitCart(viewModel: CheckoutViewModel, navController: NavController<CartRoute>) {
    CartExitHandler(viewModel, navController).invoke()
}
