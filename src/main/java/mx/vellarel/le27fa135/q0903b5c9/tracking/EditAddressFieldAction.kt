/*
 * Takes the text entered on a field prompt screen, leaves that screen, and writes the text into
 * the matching property of the address being edited.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.synorio.display.FieldType
import mx.dalteto.home.FieldState

internal class EditAddressFieldAction(
    private val navController: NavController<FieldState>,
    private val destination: FieldState,
    private val addressViewModel: AddressViewModel
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        // Popping comes before the write, so the prompt closes even when the type matches no
        // branch.
        NavigationHelper.pop(navController)
        // The cast throws unless destination is a FieldPromptState; each branch needs
        // editingAddress to hold a value, and types outside these five leave the address
        // untouched.
        when ((destination as FieldState.FieldPromptState).type) {
            FieldType.ADDRESS -> addressViewModel.editingAddress.value!!.street = value
            FieldType.PHONE -> addressViewModel.editingAddress.value!!.phone = value
            FieldType.APARTAMENT -> addressViewModel.editingAddress.value!!.nint = value
            FieldType.COMPANYNAME -> addressViewModel.editingAddress.value!!.nameCompany = value
            FieldType.ALIAS -> addressViewModel.editingAddress.value!!.alias = value
            else -> {}
        }
    }
}
