package mx.dalteto.home

import mx.rensatix.client.cardpay.navigation.NavController
import mx.rensatix.client.cardpay.navigation.NavigationHelper

internal class PopBackAltAction(
    private val navController: NavController<SearchState>
) : () -> Unit {
    /**
     * Same body as PopBackAction and PopBackSecondAction; pops the search navController.
     */
    override fun invoke() { NavigationHelper.pop(navController) }
}
