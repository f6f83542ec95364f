/*
 * Gives a no-argument callback that clears the current focus and then pushes SessionState.NextStep
 * onto the navigation backstack.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.focus.FocusManager
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navigate
import mx.garravel.remote.service.api.session.SessionState

class ClearFocusNavigateAction(
    private val focusManager: FocusManager,
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        // Focus is dropped first, so the outgoing screen's field no longer holds it.
        focusManager.clearFocus()
        navigationController.navigate(SessionState.NextStep)
    }
}
