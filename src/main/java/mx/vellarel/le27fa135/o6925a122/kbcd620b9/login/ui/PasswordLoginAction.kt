/*
 * Chooses which step runs when the password is submitted, based on the view model's flow, its
 * sub-flow and two auxiliary flags.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity

import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.talrolor.mobile.presentation.login.ui.LoginContractState

class PasswordLoginAction(
    val viewModelLogin: AccountViewModel,
    val activity: FragmentActivity
): () -> Unit {

    override fun invoke(){
        // Flow A always goes to fetching installation dates, and flow AA does too when it comes
        // from a contract or the opportunity is installable.
        if(viewModelLogin.gnuIdFlow == GnuIdFlow.A
            || (viewModelLogin.gnuIdFlow == GnuIdFlow.AA && (LoginContractState.comesFromContract || viewModelLogin.isOpportunityInstallable()))){
            viewModelLogin.getInstallationDates(activity)
        }else {
            // The invited login runs only for B with sub-flow 2 or C with sub-flow 1 while the
            // matching flag is false; for example, B with sub-flow 2 and auxFlowB true gets the
            // owner login.
            if((viewModelLogin.gnuIdFlow == GnuIdFlow.B && viewModelLogin.gnuIdSubFlow == 2 && !(viewModelLogin.auxFlowB.value))
                || (viewModelLogin.gnuIdFlow == GnuIdFlow.C && viewModelLogin.gnuIdSubFlow == 1 && !(viewModelLogin.auxFlowC.value))) {
                viewModelLogin.passwordLoginInvited(null)
            } else {
                viewModelLogin.passwordLogin(activity, null)
            }
        }
    }

}
