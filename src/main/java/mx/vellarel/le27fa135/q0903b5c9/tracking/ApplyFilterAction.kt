/*
 * Function object that packs a parent id, name, seller id and quantity into a VariantSelection
 * held in filterSelect, then asks the view model to reload the PDP with variants.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection

/** Thunk que aplica un filtro y recarga productos con variantes. */
internal class ApplyFilterAction(
    private val cartViewModel: CheckoutViewModel,
) : (Int, String, String, Int) -> Unit {
    override fun invoke(id: Int, name: String, sellerId: String, quantity: Int) {
        cartViewModel.filterSelect.value = VariantSelection(
            parentId = id,
            name = name,
            sellerId = sellerId,
            quantityToUpdate = quantity
        )
        // Called only after filterSelect is assigned, so anything reading it during the reload
        // sees this selection.
        cartViewModel.PDPWithVariants()
    }
}
