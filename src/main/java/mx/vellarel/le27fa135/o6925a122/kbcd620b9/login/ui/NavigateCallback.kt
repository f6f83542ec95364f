package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.talrolor.client.presentation.navigation.NavController
import mx.talrolor.client.presentation.navigation.NavigationHelper

/**
 * Always navigates to SessionState.Target, with no condition and no state change.
 */
class NavigateCallback(
    private val navigationController: NavController<SessionState>
) : () -> Unit {

    override fun invoke() {
        NavigationHelper.navigate(navigationController, SessionState.Target)
    }

}
