/*
 * Stores a gender string in the account view model's invitedGenere field, then pops the session
 * navigation back stack through NavigationHelper.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

class SetInvitedGenderHandler(
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>
) : (String) -> Unit {
    override fun invoke(gender: String) {
        // The field is assigned before navigating back, so the value is already in place when the
        // pop happens.
        viewModelLogin.invitedGenere.value = gender
        NavigationHelper.pop(navigationController)
    }
}
