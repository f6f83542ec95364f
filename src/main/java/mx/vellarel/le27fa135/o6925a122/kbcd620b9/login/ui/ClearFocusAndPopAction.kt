/*
 * A no-argument back action that clears focus with force and drops the login error flag. In flow
 * GnuIdFlow.H it also resets gnuIdSubFlow to 0, and it always pops one back-stack entry.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.focus.FocusManager
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

internal class ClearFocusAndPopAction(
    private val focusManager: FocusManager,
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>,
) : () -> Unit {
    override fun invoke() {
        // Passing true clears focus even when the focused element would otherwise hold on to it.
        focusManager.clearFocus(true)
        viewModelLogin.loginError.value = false
        if (viewModelLogin.gnuIdFlow == GnuIdFlow.H) {
            viewModelLogin.gnuIdSubFlow = 0
        }
        NavigationHelper.pop(navigationController)
    }
}
