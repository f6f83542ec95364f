/*
 * Stateless predicate that is true only for SessionState.SpecificStep and false for every other
 * state.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState

internal object IsSpecificStepPredicate : (SessionState) -> Boolean {
    override fun invoke(step: SessionState): Boolean = step == SessionState.SpecificStep
}
