/*
 * Chooses, on each call, between popping the navigation back stack and asking the account view
 * model to load profiles.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.talrolor.mobile.presentation.login.ui.LoginContractState as SalesFlowFragment

internal class ContractBackOrLoadProfiles(
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        // Pops only when the flow is AA and the companion flag comesFromContract is also set. If
        // either is false, for example AA without the flag, getProfiles runs instead.
        if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA && SalesFlowFragment.Companion.comesFromContract) NavigationHelper.pop(
            navigationController
        )
        else viewModelLogin.getProfiles()
    }
}
