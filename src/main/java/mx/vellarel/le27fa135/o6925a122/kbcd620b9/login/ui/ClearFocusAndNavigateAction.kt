/*
 * A no-argument callback that clears input focus, resets the login error flag, then pushes
 * SessionState.ForgotPassword onto the given controller through NavigationHelper.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.focus.FocusManager
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

internal class ClearFocusAndNavigateAction(
    private val focusManager: FocusManager,
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        // The flag is cleared before navigating, so an earlier failed attempt no longer reads as
        // an error afterwards.
        viewModelLogin.loginError.value = false
        NavigationHelper.navigate(navigationController, SessionState.ForgotPassword)
    }
}
