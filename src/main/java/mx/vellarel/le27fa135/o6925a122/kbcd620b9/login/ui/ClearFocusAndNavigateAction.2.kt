package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.ui.focus.FocusManager
import mx.garravel.remote.service.api.session.SessionState
import mx.talrolor.mobile.core.navigation.NavigationController
import mx.talrolor.mobile.core.navigation.NavigationHelper

class ClearFocusAndNavigateAction(
    private val focusManager: FocusManager,
    private val navigationController: NavigationController<SessionState>,
):()->Unit{
    override fun invoke() {
        // Focus is cleared first, so no field keeps focus when the screen changes to
        // SessionState.Option15.
        focusManager.clearFocus()
        NavigationHelper.navigate(navigationController, SessionState.Option15)
    }
}
