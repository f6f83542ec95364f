/*
 * Leaves a recovery step by setting gnuIdRecoverFlow to RecoverFlow.NONE and popping one
 * back-stack entry. Unlike the other pop actions here, it leaves focus, the login error flag and
 * gnuIdSubFlow untouched.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

internal class ResetRecoveryFlowAction(
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>,
) : () -> Unit {
    override fun invoke() {
        viewModelLogin.gnuIdRecoverFlow = RecoverFlow.NONE
        NavigationHelper.pop(navigationController)
    }
}
