/*
 * Leaves mail login mode by setting isLoginByMail to false, then pops one screen off the
 * navigation backstack.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.pop
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.garravel.remote.service.api.session.SessionState

class PhoneLoginPopAction(
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        // The flag is reset before the pop, so it already reads false when the previous screen
        // shows.
        viewModelLogin.isLoginByMail.value = false
        navigationController.pop()
    }
}
