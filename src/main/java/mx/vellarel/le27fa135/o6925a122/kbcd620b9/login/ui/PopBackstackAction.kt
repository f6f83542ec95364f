/*
 * Wraps a single backstack pop in a no-argument callback, for use wherever a () -> Unit is
 * expected.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.pop
import mx.garravel.remote.service.api.session.SessionState

class PopBackstackAction(
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        navigationController.pop()
    }
}
