/*
 * A no-argument callback that pops the navigation back stack right away, without launching a
 * coroutine or clearing focus first.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

internal class PopNavigationAction(
    private val navigationController: NavController<SessionState>,
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(navigationController)
    }
}
