/*
 * Predicate that matches only the PopUpTarget session state, used to choose where a pop-up-to
 * navigation stops.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState

internal object IsTargetDestination : ((SessionState) -> Boolean) {
  override fun invoke(state: SessionState): Boolean {
    return state == SessionState.PopUpTarget
  }
}
