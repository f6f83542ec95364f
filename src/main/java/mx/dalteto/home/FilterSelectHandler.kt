/*
 * Acts as a four-argument callback that stores a filter choice on the checkout view model as a
 * VariantSelection. It then calls PDPWithVariants, which takes no arguments of its own.
 */
package mx.dalteto.home

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

internal class FilterSelectHandler(
    private val marketViewModel: CheckoutViewModel
) : (Int, String, String, Int) -> Unit {
    override fun invoke(filterId: Int, filterName: String, categoryName: String, itemId: Int) {
        marketViewModel.filterSelect.value = VariantSelection(filterId, filterName, categoryName, itemId)
        marketViewModel.PDPWithVariants()
    }
}
