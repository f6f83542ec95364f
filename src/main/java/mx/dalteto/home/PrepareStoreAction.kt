/*
 * Store-selection callback for the home screen: hands the tapped Merchant straight to the view
 * model's prepareStore.
 */
package mx.dalteto.home

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

internal class PrepareStoreAction(val newMarketViewModel: CheckoutViewModel) : ((Merchant) -> Unit) {
    override fun invoke(store: Merchant) {
        newMarketViewModel.prepareStore(store)
    }
}
