/*
 * A no-argument callback with the same body as ClearFocusAndPopLauncher: in a coroutine on the
 * given scope, it force-clears focus, then pops one navigation entry.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

internal class ClearFocusAndPopRetryLauncher(
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val navigationController: NavController<SessionState>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            focusManager.clearFocus(force = true)
            NavigationHelper.pop(navigationController)
        }
    }
}
