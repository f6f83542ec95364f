package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.focus.FocusManager
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/**
 * Explicación de Lambda:
 * - Tipo de lambda: Lambda escrita completa.
 * - Captura: viewModelLogin (AccountViewModel), focusManager (FocusManager), navigationController (NavController)
 * - Descripción: Resetea el flujo de recuperación, limpia el foco y regresa a la pantalla anterior.
 */
class ResetRecoverFlowLambda(
    private val viewModelLogin: AccountViewModel,
    private val focusManager: FocusManager,
    private val navigationController: NavController<SessionState>
) : Function0<Unit> {
    override fun invoke() {
        // Both recovery fields are reset before navigating back, so they are already cleared when
        // the previous screen takes over.
        viewModelLogin.gnuIdRecoverFlow = RecoverFlow.NONE
        viewModelLogin.gnuIdRecoverFlowTyC = false
        // Not forced, unlike the ClearFocusPop helpers, so a field that is capturing focus keeps
        // it.
        focusManager.clearFocus()
        NavigationHelper.pop(navigationController)
    }
}
