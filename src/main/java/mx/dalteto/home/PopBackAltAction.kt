/*
 * No-argument callback that hands the given NavController to NavigationHelper.pop, removing one
 * route per call.
 */
package mx.dalteto.home

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dalteto.home.NavRoute
internal class PopBackAltAction(
    private val navController: NavController<NavRoute>
) : () -> Unit {
    override fun invoke() { NavigationHelper.pop(navController) }
}
