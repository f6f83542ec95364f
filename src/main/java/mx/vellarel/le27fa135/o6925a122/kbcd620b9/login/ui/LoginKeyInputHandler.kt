/*
 * Routes a typed key to the invited-user or owner fields of the view model, chosen by the current
 * flow and sub-flow.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class LoginKeyInputHandler(
    val viewModelLogin: AccountViewModel
) : ((String) -> Unit) {

    override fun invoke(key: String) {
        // Only flow B with sub-flow 2 and flow C with sub-flow 1 count as invited; any other
        // pairing, including other sub-flows of B and C, takes the owner branch.
        if((viewModelLogin.gnuIdFlow == GnuIdFlow.B && viewModelLogin.gnuIdSubFlow == 2)
            || (viewModelLogin.gnuIdFlow == GnuIdFlow.C && viewModelLogin.gnuIdSubFlow == 1)){
            viewModelLogin.invitedKey = key
            viewModelLogin.setInvitedPassword(key)
        }else {
            viewModelLogin.ownerKey = key
            viewModelLogin.setPassword(key)
        }
    }

}
