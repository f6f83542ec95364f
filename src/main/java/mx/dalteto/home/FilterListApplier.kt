/*
 * Passes a chosen attribute list on to the view model's filterProduct, and does nothing when the
 * list is empty.
 */
package mx.dalteto.home

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AttributeValue
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class FilterListApplier(
    private val newMarketViewModel: CheckoutViewModel
) : (List<AttributeValue>) -> Unit {
    override fun invoke(list: List<AttributeValue>) {
        if (list.isNotEmpty()) {
            // Reuses the list when it already is an ArrayList and copies it otherwise, because
            // filterProduct takes an ArrayList.
            newMarketViewModel.filterProduct(selectedAttributes = list as? ArrayList<AttributeValue> ?: ArrayList(list))
        }
    }
}
