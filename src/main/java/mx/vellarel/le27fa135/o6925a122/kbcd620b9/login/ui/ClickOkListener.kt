package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.garravel.remote.service.api.session.SessionState

/**
 * Listener for Ok click of an message
 *
 * @property navController class to control the navigation
 */
class ClickOkListener(
        private val navController: NavController<SessionState>
) : NetworkUtils.OkCallback {
    /**
     * Every OK press returns to the welcome screen, whichever screen showed the message.
     */
    override fun clickBtnOk() {
        this.navController.navigateToWelcome()
    }
}
