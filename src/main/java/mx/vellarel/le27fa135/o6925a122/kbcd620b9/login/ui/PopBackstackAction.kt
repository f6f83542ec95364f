package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.elvevo.terminal.cardpay.navigation.NavController
import mx.elvevo.terminal.cardpay.navigation.pop
import mx.garravel.remote.service.api.session.SessionState

class PopBackstackAction(
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        // Unlike LogoutAction, this pops without checking the stack size.
        navigationController.pop()
    }
}
