/*
 * Leaves the recovery flow when invoked. It sets the view model's gnuIdRecoverFlow to
 * RecoverFlow.NONE and then pops one backstack entry.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/**
 * Acción para reiniciar el flujo de recuperación
 */
class ResetFlowAction(
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        // Reiniciar estado del flujo
        viewModelLogin.gnuIdRecoverFlow = RecoverFlow.NONE
        // The flag is reset before the pop, so it already reads NONE when the previous entry
        // becomes current, replacing the FLOW_RECOVER_PASSWORD value that RecoveryStepContent
        // sets.
        NavigationHelper.pop(navigationController)
    }
}
