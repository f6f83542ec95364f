/*
 * A no-argument callback that navigates the given session navigation controller to the StepOne
 * state through NavigationHelper each time it is invoked.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

class NavigateToStepOneAction(
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigate(navigationController, SessionState.StepOne)
    }
}
