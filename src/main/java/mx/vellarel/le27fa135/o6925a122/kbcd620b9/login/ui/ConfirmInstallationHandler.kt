/*
 * Handles an installation confirmation that takes an IMSI string and a slot index. When the
 * connection flag is true, it passes both values to the account view model. Otherwise, it
 * navigates to the NoConnection session state.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

class ConfirmInstallationHandler(
    private val isConnected: Boolean,
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>
) : (String, Int) -> Unit {
    override fun invoke(
        imsi: String,
        slotIndex: Int
    ) {
        // The connection flag is the value captured when the handler was constructed.
        if (isConnected) {
            viewModelLogin.confirmInstallation(imsi, slotIndex)
        } else {
            NavigationHelper.navigate(navigationController, SessionState.NoConnection)
        }
    }
}
