/*
 * Gives a no-argument callback that pushes SessionState.FollowUp onto the backstack, keeping
 * earlier screens so a later pop returns to them.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navigate
import mx.garravel.remote.service.api.session.SessionState

class NavigateRouteAction(
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        navigationController.navigate(SessionState.FollowUp)
    }
}
