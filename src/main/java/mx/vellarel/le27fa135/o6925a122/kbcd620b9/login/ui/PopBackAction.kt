/*
 * Wraps a single NavigationHelper.pop call on the given controller as a no-argument function, so
 * it can be passed directly wherever a plain callback is expected.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
/**
 * Acción de retroceso en el backstack
 */
class PopBackAction(
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(navigationController)
    }
}
