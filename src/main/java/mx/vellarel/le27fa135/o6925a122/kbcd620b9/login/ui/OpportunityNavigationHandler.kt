/*
 * Callback run with a chosen account. It always stores the account on the view model first, then
 * branches on the recover flow. In account recovery it switches gnuIdFlow to D and accepts the
 * terms. Otherwise it navigates the given controller to one of two session states, chosen by the
 * sign-in type.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.AuthType
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

/** Selecciona oportunidad; en recuperación de cuenta acepta los términos, si no navega al siguiente paso. */
class OpportunityNavigationHandler(
    private val viewModelLogin: AccountViewModel,
    private val activity: androidx.fragment.app.FragmentActivity,
    private val navigationController: NavController<SessionState>,
) : (String) -> Unit {
    override fun invoke(account: String) {
        viewModelLogin.oportunityselected = account
        // Only FLOW_RECOVER_ACCOUNT takes this branch; every other recover-flow value goes on to
        // navigation without touching the terms.
        if (viewModelLogin.gnuIdRecoverFlow == RecoverFlow.FLOW_RECOVER_ACCOUNT) {
            viewModelLogin.gnuIdFlow = GnuIdFlow.D
            viewModelLogin.isTermsAndConditionsSelected = true
            viewModelLogin.setTermsAndConditions(true)
        } else {
            // typeOfInit is given the activity. BIOMETRICS navigates to Option26, and every other
            // AuthType value falls through to Option19, so any value added to the enum later would
            // land there too.
            when (viewModelLogin.typeOfInit(activity)) {
                AuthType.BIOMETRICS -> NavigationHelper.navigate(
                    navigationController,
                    SessionState.Option26,
                )

                else -> NavigationHelper.navigate(
                    navigationController,
                    SessionState.Option19,
                )
            }
        }
    }
}
