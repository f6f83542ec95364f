/*
 * Selects a product by id and then loads its product detail; the selection is written first
 * because getPDP takes no id.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class PdpProductSelectLambda(
    val newMarketViewModel: CheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) = execute(p1)
    fun execute(productId: String) {
        newMarketViewModel.pdpProductIDSelect.value = productId
        newMarketViewModel.getPDP()
    }
}
