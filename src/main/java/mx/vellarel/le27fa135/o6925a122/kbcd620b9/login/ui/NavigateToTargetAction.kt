/*
 * A no-argument callback that sends the held navigation controller to the target session
 * destination through the shared helper's navigate call.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
class NavigateToTargetAction(
    val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke(){
        NavigationHelper.navigate(navigationController, SessionState.Target)
    }
}
