package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.talrolor.core.cardpay.navigation.NavigationController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

/**
 * Always navigates to SessionState.DefaultOption. The controller is its only state.
 */
class NavigateAction(
    private val navigationController: NavigationController<SessionState>,
): () -> Unit{
    override fun invoke(){
        NavigationHelper.navigate(
            navigationController, SessionState.DefaultOption
        )
    }
}
