/*
 * Zero-argument callback that sets the view model's sub-flow id to 2 and then pushes
 * SessionState.SubFlowScreen on the given controller through NavigationHelper.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
/**
 * Marca el sub-flujo como 2 y navega a [SessionState.SubFlowScreen]
 * usando [NavigationHelper].
 */
class NavigateToHomeAction(
    val viewModelLogin: AccountViewModel,
    val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        // Set before the navigation call, so the id already reads 2 when navigate runs.
        viewModelLogin.gnuIdSubFlow = 2
        NavigationHelper.navigate(navigationController, SessionState.SubFlowScreen)
    }
}
