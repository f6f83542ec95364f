/*
 * A no-argument callback that pops the session navigation back stack through NavigationHelper on
 * every call, as PopBackStackOnConfirm does.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

class PopBackStackOnDismiss(
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(navigationController)
    }
}
