/*
 * Stores an entered NIP on the invited-user or owner side of the view model, using the same flow
 * test as the key handler.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class LoginNipInputHandler(
    val viewModelLogin: AccountViewModel
) : ((String) -> Unit){

    override fun invoke(nip: String) {
        if((viewModelLogin.gnuIdFlow == GnuIdFlow.B && viewModelLogin.gnuIdSubFlow == 2)
            || (viewModelLogin.gnuIdFlow == GnuIdFlow.C && viewModelLogin.gnuIdSubFlow == 1)
        ) {
            viewModelLogin.invitedNip = nip
            // These setters take no argument, unlike the key handler's, so the field must be
            // assigned before the call.
            viewModelLogin.setInvitedNip()
        }else {
            viewModelLogin.ownerNip = nip
            viewModelLogin.setNip()
        }
    }

}
