/*
 * A callable object that forwards a corporate string to the checkout view model's
 * getBasketByCorporate when invoked.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

class BasketCorporateHandler(
    private val cartViewModel: CheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(corporate: String) {
        cartViewModel.getBasketByCorporate(corporate)
    }
}
