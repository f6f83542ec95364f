/*
 * Suspending callable that pops the sheet navigation stack through NavigationHelper only when the
 * connectivity flag captured at construction is true.
 */
package mx.quavivan.screen

import mx.quavivan.screen.model.SheetAction
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

class PopBackIfConnected(
    private val isConnected: Boolean,
    private val navController: NavController<SheetAction>
) {
    suspend operator fun invoke() {
        if (isConnected) {
            NavigationHelper.pop(navController)
        }
    }
}
