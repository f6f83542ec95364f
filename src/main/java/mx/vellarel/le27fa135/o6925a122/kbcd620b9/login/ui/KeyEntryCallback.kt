/*
 * Sends an entered key to either the invited or the owner fields of the view model, depending on
 * its current flow and sub-flow.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class KeyEntryCallback(
    private val viewModel: AccountViewModel
) : (String) -> Unit {

    override fun invoke(key: String) {
        // && binds tighter than ||, so only flow B with sub-flow 2 or flow C with sub-flow 1 takes
        // this branch; for example, flow C with sub-flow 2 goes to the owner branch.
        if (viewModel.gnuIdFlow == GnuIdFlow.B && viewModel.gnuIdSubFlow == 2
                || viewModel.gnuIdFlow == GnuIdFlow.C && viewModel.gnuIdSubFlow == 1) {
            viewModel.invitedKey = key
            viewModel.setInvitedPassword(key)
        } else {
            viewModel.ownerKey = key
            viewModel.setPassword(key)
        }
    }

}
