/*
 * Clears input focus, then pops the previous screen; ClearFocusPopLambdaB launches it in its
 * captured coroutine scope.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.focus.FocusManager
import mx.garravel.remote.service.api.session.SessionState
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
suspend fun clearFocusPopSuspendB(focusManager: FocusManager, navigationController: NavController<SessionState>) {
    // force = true clears focus even from a component that has captured it.
    focusManager.clearFocus(force = true)
    NavigationHelper.pop(navigationController)
}
