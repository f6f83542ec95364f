/*
 * Zero-argument callback that pops the top entry off the session navigation back stack through
 * NavigationHelper.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.garravel.remote.service.api.session.SessionState

class PopBackStackFallbackAction(private val navigationController: NavController<SessionState>) : () -> Unit {
	override fun invoke() {
		NavigationHelper.pop(navigationController)
	}
}
