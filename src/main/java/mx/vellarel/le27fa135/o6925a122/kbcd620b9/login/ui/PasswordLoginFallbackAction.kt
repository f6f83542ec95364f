/*
 * Carries exactly the same branching as PasswordLoginAction, so a change to either condition has
 * to be made in both to keep them in step.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity

import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.talrolor.mobile.presentation.login.ui.LoginContractState

class PasswordLoginFallbackAction(
    val viewModelLogin: AccountViewModel,
    val activity: FragmentActivity
): () -> Unit {

    override fun invoke(){
        // Flow A, or flow AA coming from a contract or with an installable opportunity, fetches
        // installation dates and skips every login call.
        if(viewModelLogin.gnuIdFlow == GnuIdFlow.A
            || (viewModelLogin.gnuIdFlow == GnuIdFlow.AA && (LoginContractState.comesFromContract || viewModelLogin.isOpportunityInstallable()))) {
            viewModelLogin.getInstallationDates(activity)
        } else {
            // Flow C with sub-flow 1 and auxFlowC false takes the invited login; if auxFlowC is
            // true, or the sub-flow differs, the owner login below runs.
            if((viewModelLogin.gnuIdFlow == GnuIdFlow.B && viewModelLogin.gnuIdSubFlow == 2 && !(viewModelLogin.auxFlowB.value))
                || (viewModelLogin.gnuIdFlow == GnuIdFlow.C && viewModelLogin.gnuIdSubFlow == 1 && !(viewModelLogin.auxFlowC.value))) {
                viewModelLogin.passwordLoginInvited(null)
            } else {
                viewModelLogin.passwordLogin(activity, null)
            }
        }
    }

}
