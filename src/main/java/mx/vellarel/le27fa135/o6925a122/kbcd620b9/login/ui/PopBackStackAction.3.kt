package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.garravel.remote.service.api.session.SessionState

class PopBackStackAction(private val navigationController: NavController<SessionState>) : () -> Unit {
	/**
	 * Pops the session back stack; the controller is its only state.
	 */
	override fun invoke() {
		NavigationHelper.pop(navigationController)
	}
}
