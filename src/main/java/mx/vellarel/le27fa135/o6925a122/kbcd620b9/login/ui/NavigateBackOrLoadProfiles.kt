/*
 * Callback that goes back one screen in the AA flow and otherwise loads profiles through the
 * account view model.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

internal class NavigateBackOrLoadProfiles(
    private val viewModelLogin: AccountViewModel,
    private val navigationController: NavController<SessionState>
) : () -> Unit {
    override fun invoke() {
        // Unlike ContractBackOrLoadProfiles, this makes no comesFromContract check, so any AA flow
        // pops and every other flow calls getProfiles.
        if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA) NavigationHelper.pop(navigationController)
        else viewModelLogin.getProfiles()
    }
}
