/*
 * Wraps a UiState navigation controller as a no-argument function; each call passes the controller
 * to NavigationHelper.pop.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.melvotor.ui.UiState

class PopBackstackAction(
    private val navController: NavController<UiState>
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(navController)
    }

}
