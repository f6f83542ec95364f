/*
 * A no-argument callback that, inside a coroutine on the given scope, resets the account view
 * model's flow state.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

internal class ResetGnuIdFlowLauncher(
    private val scope: CoroutineScope,
    private val viewModelLogin: AccountViewModel,
) : () -> Unit {
    override fun invoke() {
        // The recover flag is turned off, the flow is set to D, and terms acceptance is marked
        // true both through the property and through setTermsAndConditions.
        scope.launch {
            viewModelLogin.gnuIdRecoverFlowTyC = false
            viewModelLogin.gnuIdFlow = GnuIdFlow.D
            viewModelLogin.isTermsAndConditionsSelected = true
            viewModelLogin.setTermsAndConditions(true)
        }
    }
}
