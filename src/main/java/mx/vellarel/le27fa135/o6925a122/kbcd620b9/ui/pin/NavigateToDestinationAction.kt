/*
 * Each call pushes the same fixed destination, SessionState.NextStep, onto the given controller
 * through NavigationHelper, whatever the current state.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
/** Navigate directly to a predefined destination. */
private class NavigateToDestinationAction(
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.navigate(navigationController, SessionState.NextStep)
    }
}
