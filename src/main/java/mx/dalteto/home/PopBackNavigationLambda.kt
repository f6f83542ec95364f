/*
 * Private callback that pops the current route off the given navigation controller through
 * NavigationHelper when called.
 */
package mx.dalteto.home

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dalteto.home.NavRoute

private class PopBackNavigationLambda(
    val navController: NavController<NavRoute>,
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() {
        NavigationHelper.pop(navController)
    }
}
