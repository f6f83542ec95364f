/*
 * Records a category's name and id on the view model, then loads that category through getSCP with
 * the same id.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class ScpSelectAndLoadLambda(
    val newMarketViewModel: CheckoutViewModel,
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = execute(p1, p2)
    fun execute(categoryId: String, categoryName: String) {
        // Both values are set before the load starts.
        newMarketViewModel.scpNameSelect.value = categoryName
        newMarketViewModel.scpIdCategory.value = categoryId
        newMarketViewModel.getSCP(categoryId)
    }
}
