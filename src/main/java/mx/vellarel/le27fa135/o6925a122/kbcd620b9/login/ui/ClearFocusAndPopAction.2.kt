package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.focus.FocusManager
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.garrobex.app.feature.navigation.NavController
import mx.garrobex.app.feature.navigation.NavigationHelper

/** Limpia el flujo de recuperación, clear focus y regresa. */
class ClearFocusAndPopAction(
    private val viewModelLogin: AccountViewModel,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val navigationController: NavController<SessionState>,
) : () -> Unit {
    /**
     * Resets the recover flow and its terms flag before leaving, so the screen popped back to sees
     * neither left over. Focus is cleared before the pop.
     */
    override fun invoke() {
        viewModelLogin.gnuIdRecoverFlow = RecoverFlow.NONE
        viewModelLogin.gnuIdRecoverFlowTyC = false
        focusManager.clearFocus()
        NavigationHelper.pop(navigationController)
    }
}
