/*
 * No-argument callback that pops one route from the given NavController through NavigationHelper
 * each time it runs.
 */
package mx.dalteto.home

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dalteto.home.NavRoute
internal class PopBackSecondAction(
    private val navController: NavController<NavRoute>
) : () -> Unit {
    override fun invoke() { NavigationHelper.pop(navController) }
}
