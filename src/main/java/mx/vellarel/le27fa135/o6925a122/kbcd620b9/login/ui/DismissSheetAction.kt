/*
 * Handles back with an open bottom sheet in mind. While the sheet is visible it only hides the
 * sheet. Otherwise it runs the same reset-and-pop steps as ClearFocusAndPopAction.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

internal class DismissSheetAction(
    private val modalSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val focusManager: FocusManager,
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>,
) : () -> Unit {
    override fun invoke() {
        // One call either closes the sheet or leaves the screen, never both, so a second call is
        // needed to pop after a visible sheet.
        if (modalSheetState.isVisible) {
            coroutineScope.launch {
                // hide() suspends while the sheet animates away, which is why it runs inside a
                // launched coroutine.
                modalSheetState.hide()
            }
        } else {
            focusManager.clearFocus(true)
            viewModelLogin.loginError.value = false
            if (viewModelLogin.gnuIdFlow == GnuIdFlow.H) {
                viewModelLogin.gnuIdSubFlow = 0
            }
            NavigationHelper.pop(navigationController)
        }
    }
}
