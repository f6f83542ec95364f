/*
 * Zero-argument callback that pushes SessionState.NextScreen on the given controller through
 * NavigationHelper. It changes no view model state and makes no backstack check.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
/**
 * Acción para navegar al destino [SessionState.NextScreen].
 */
class NavigateToOtherAction(
    val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigate(navigationController, SessionState.NextScreen)
    }
}
