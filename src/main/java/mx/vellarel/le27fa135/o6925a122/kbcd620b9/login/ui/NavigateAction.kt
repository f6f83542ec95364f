/*
 * A no-argument callback that sends the session navigation to SessionState.DefaultOption through
 * NavigationHelper. Screens can then take this navigation as a plain () -> Unit.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

class NavigateAction(
    private val navigationController: NavController<SessionState>,
): () -> Unit{
    override fun invoke(){
        NavigationHelper.navigate(
            navigationController, SessionState.DefaultOption
        )
    }
}
