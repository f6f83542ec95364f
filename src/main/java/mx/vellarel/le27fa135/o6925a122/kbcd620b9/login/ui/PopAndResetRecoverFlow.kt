/*
 * Callback that pops the current destination off the session navigation stack through
 * NavigationHelper. It then sets the account view model's recover flow back to NONE.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

internal class PopAndResetRecoverFlow(
    val navigationController: NavController<SessionState>,
    val viewModelLogin: AccountViewModel,
) : () -> Unit {

    override fun invoke() {
        NavigationHelper.pop(navigationController)
        // The reset runs right after the pop in the same synchronous call, so both happen together
        // on every invocation.
        viewModelLogin.gnuIdRecoverFlow = RecoverFlow.NONE
    }
}
