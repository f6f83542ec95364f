/*
 * A no-argument callback that launches a coroutine in the given scope, force-clears focus and then
 * pops the navigation back stack.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

internal class ClearFocusAndPopLauncher(
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val navigationController: NavController<SessionState>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // With force set to true, focus is cleared even if the focused element would otherwise
            // keep it, so it is gone before the screen is popped.
            focusManager.clearFocus(force = true)
            NavigationHelper.pop(navigationController)
        }
    }
}
