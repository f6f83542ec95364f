/*
 * Pop-then-reset callback with the same body as PopAndResetRecoverFlow. It pops the session
 * navigation stack and returns the account view model's recover flow to NONE.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

internal class PopAndResetRecoverFlowDuplicate(
    val navigationController: NavController<SessionState>,
    val viewModelLogin: AccountViewModel,
) : () -> Unit {

    override fun invoke() {
        NavigationHelper.pop(navigationController)
        // The order matches PopAndResetRecoverFlow: navigation is popped first, then the recover
        // flow is cleared.
        viewModelLogin.gnuIdRecoverFlow = RecoverFlow.NONE
    }
}
