/*
 * Handler that pops the session-state back stack up to the entry whose state is PopUpTarget, using
 * IsTargetDestination as the matching predicate.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.garravel.remote.service.api.session.SessionState

internal class PopUpToDestination(val navigationController: NavController<SessionState>) :
  (() -> Unit) {
  override fun invoke() {
    NavigationHelper.popUpTo(navigationController, predicate = IsTargetDestination)
  }
}
