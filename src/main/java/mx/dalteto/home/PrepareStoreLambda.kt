/*
 * Forwards a chosen merchant to the checkout view model's prepareStore, so that store selection
 * can be passed around as a function.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant

class PrepareStoreLambda(
    val newMarketViewModel: CheckoutViewModel,
) : (Merchant) -> Unit {
    override fun invoke(p1: Merchant) = execute(p1)
    fun execute(store: Merchant) {
        newMarketViewModel.prepareStore(store)
    }
}
