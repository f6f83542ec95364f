package mx.dalteto.home

import mx.braretro.features.cardpay.home.NavController
import mx.braretro.features.cardpay.home.NavigationHelper

private class PopBackNavigationLambda(
    val navController: NavController<SearchState>,
) : () -> Unit {
    override fun invoke() = execute()
    /**
     * Removes the current search destination, returning to the previous one.
     */
    fun execute() {
        NavigationHelper.pop(navController)
    }
}
