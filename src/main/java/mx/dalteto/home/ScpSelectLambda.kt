/*
 * Takes a category id and name, stores both as the current category selection, then requests that
 * category with getSCP.
 */
package mx.dalteto.home

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class ScpSelectLambda(
    val newMarketViewModel: CheckoutViewModel,
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = execute(p1, p2)
    fun execute(categoryId: String, categoryName: String) {
        // The argument order is id, then name.
        newMarketViewModel.scpNameSelect.value = categoryName
        newMarketViewModel.scpIdCategory.value = categoryId
        newMarketViewModel.getSCP(categoryId)
    }
}
