package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.garravel.remote.service.navigation.NavController
import mx.garravel.remote.service.navigation.NavigationHelper

/**
 * Callable that pops the current destination off the navigation controller's back stack.
 */
class PopBackStackAction(
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(navigationController)
    }
}
