/*
 * Enters the GnuIdPhone step as sub-flow 1: sets gnuIdSubFlow, copies the current phone into
 * phoneAux, then pushes the screen.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navigate
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.garravel.remote.service.api.session.SessionState

class SubFlowNavigateAction(
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        viewModelLogin.gnuIdSubFlow = 1
        // The phone is copied before navigating, so phoneAux keeps its value from the moment the
        // action ran.
        viewModelLogin.phoneAux = viewModelLogin.phone
        navigationController.navigate(SessionState.GnuIdPhone)
    }
}
