/*
 * Handles the show-more click on a category by storing its name and id in view-model state and
 * then requesting it.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

internal class SelectScpAction(val newMarketViewModel: CheckoutViewModel) : ((String, String) -> Unit) {
    override fun invoke(categoryId: String, scpName: String) {
        newMarketViewModel.scpNameSelect.value = scpName
        newMarketViewModel.scpIdCategory.value = categoryId
        // Both state values are set before getSCP runs, so they already hold the new selection
        // when the request starts.
        newMarketViewModel.getSCP(categoryId)
    }
}
