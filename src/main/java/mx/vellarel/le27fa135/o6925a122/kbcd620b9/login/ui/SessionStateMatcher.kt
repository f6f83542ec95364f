package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState

/**
 * Comprueba si el estado de sesión es Option29.
 */
object SessionStateMatcher : Function1<SessionState, Boolean> {
    override fun invoke(sessionState: SessionState): Boolean {
        // True only for Option29. Every other state gives false.
        return sessionState == SessionState.Option29
    }
}
