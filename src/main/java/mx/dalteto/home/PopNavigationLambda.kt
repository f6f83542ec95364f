package mx.dalteto.home

import mx.braretro.features.cardpay.home.NavController
import mx.braretro.features.cardpay.home.NavigationHelper

private class PopNavigationLambda(
    val navController: NavController<SearchState>,
) : () -> Unit {
    override fun invoke() = execute()
    /**
     * Pops the top search destination from the given navigation controller.
     */
    fun execute() {
        NavigationHelper.pop(navController)
    }
}
