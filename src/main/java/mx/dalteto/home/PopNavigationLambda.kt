/*
 * Private no-argument callback that asks NavigationHelper to pop the top route from the given
 * controller.
 */
package mx.dalteto.home

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dalteto.home.NavRoute

private class PopNavigationLambda(
    val navController: NavController<NavRoute>,
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() {
        NavigationHelper.pop(navController)
    }
}
