/*
 * Turns a back action into a no-argument function that asks NavigationHelper to pop the top
 * SessionState entry from the given controller.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

class LoginPopBackAction(
    private val navigationController: NavController<SessionState>
): () -> Unit {
    override fun invoke() {
        NavigationHelper.pop(navigationController)
    }
}
