/*
 * Callback that passes the navigation controller it holds to NavigationHelper.pop each time it
 * runs.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import mx.melvotor.ui.UiState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
/**
 * Executes a navigation back operation.
 */
class PopBackAction(
    private val navController: NavController<UiState>
) : () -> Unit {

    override fun invoke() {
        NavigationHelper.pop(navController)
    }
}
