package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

/**
 * A callback that takes a token type, pops the current screen, and asks the account view model for
 * either a regular token or an aux token.
 */
internal class LoginContinueAction(
    private val navigationController: NavController<SessionState>,
    private val viewModelLogin: AccountViewModel,
    private val smsCodeVM: SmsTimerViewModel,
) : (TokenType) -> Unit {
    override fun invoke(tokenType: TokenType) {
        NavigationHelper.pop(navigationController)

        // Because && binds tighter than ||, this reads as (subFlow 0 and (flow not C or subFlow
        // not 1)) or phoneAux empty. When subFlow is 0, "subFlow not 1" is always true, so the
        // whole test is really subFlow == 0 or phoneAux empty. For example, subFlow 1 with a
        // non-empty phoneAux requests the aux token, and subFlow 0 requests the regular one.
        if (viewModelLogin.gnuIdSubFlow == 0 &&
                (viewModelLogin.gnuIdFlow != GnuIdFlow.C ||
                    viewModelLogin.gnuIdSubFlow != 1) ||
            viewModelLogin.phoneAux.isEmpty()
        ) {
            // A request counts as initial only while the SMS timer is not running, and the same
            // rule applies in the aux branch.
            viewModelLogin.getToken(tokenType, isInitialRequest = !smsCodeVM.isRunning.value)
        } else {
            viewModelLogin.getAuxToken(tokenType, isInitialRequest = !smsCodeVM.isRunning.value)
        }
    }
}
