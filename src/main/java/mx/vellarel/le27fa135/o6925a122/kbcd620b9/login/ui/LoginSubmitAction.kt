/*
 * Moves from the login step to the password step. It resets gnuIdSubFlow and copies the current
 * phone and login response into their aux fields on the view model. It then navigates to
 * LoginPasswordSet.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

class LoginSubmitAction(
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>
): () -> Unit {
    override fun invoke() {
        // All three view-model writes finish before navigation is requested, so they are in place
        // when the LoginPasswordSet destination is pushed.
        viewModelLogin.gnuIdSubFlow = 0
        viewModelLogin.phoneAux = viewModelLogin.phone
        viewModelLogin.loginUserAux.value = viewModelLogin.loginUserResponse.value
        NavigationHelper.navigate(navigationController, SessionState.LoginPasswordSet)
    }
}
