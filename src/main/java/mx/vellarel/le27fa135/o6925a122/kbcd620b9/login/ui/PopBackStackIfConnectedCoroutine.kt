/*
 * A suspending callback that pops the session navigation back stack through NavigationHelper only
 * when the connection flag given at construction is true. Otherwise, it returns without
 * navigating.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import kotlinx.coroutines.CoroutineScope

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

class PopBackStackIfConnectedCoroutine(
    private val isConnected: Boolean,
    private val navigationController: NavController<SessionState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isConnected) {
            NavigationHelper.pop(navigationController)
        }
    }
}
