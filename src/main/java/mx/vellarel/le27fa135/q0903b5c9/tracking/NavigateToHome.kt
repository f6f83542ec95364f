/*
 * Navigates to the idle state through NavigationHelper, so the caller needs only the controller
 * and passes no arguments.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.dalteto.home.FieldState

internal class NavigateToHome(
    private val navController: NavController<FieldState>
) : Function0<Unit> {

    override fun invoke() {
        NavigationHelper.navigate(navController, FieldState.IdleState)
    }
}
