package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.elvevo.terminal.cardpay.navigation.NavController
import mx.elvevo.terminal.cardpay.navigation.navigate
import mx.garravel.remote.service.api.session.SessionState

class NavigateRouteAction(
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        // Always goes to FollowUp, with no stack or state check first.
        navigationController.navigate(SessionState.FollowUp)
    }
}
