/*
 * Handler that pops the top entry off the session-state back stack through the shared navigation
 * helper, with no other side effects.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.garravel.remote.service.api.session.SessionState

internal class PopBackStack(val navigationController: NavController<SessionState>) : (() -> Unit) {
  override fun invoke() {
    NavigationHelper.pop(navigationController)
  }
}
