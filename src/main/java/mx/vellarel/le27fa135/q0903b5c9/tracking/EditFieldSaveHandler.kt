/*
 * Saves the text entered on a field prompt. It pops the prompt route first, then writes the value
 * into one property of the view model's editingAddress. The property is chosen by the prompt's
 * field type, which NavigateEditFieldHandler stored in the FieldPrompt route.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.synorio.display.FieldType
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

class EditFieldSaveHandler(
    private val navController: NavController<CartRoute>,
    private val destination: CartRoute,
    private val cartViewModel: CheckoutViewModel,
) : (String) -> Unit {
    override fun invoke(value: String) {
        NavigationHelper.pop(navController)
        // destination must be a FieldPrompt; any other CartRoute throws ClassCastException here,
        // after the pop has already run.
        val d = destination as CartRoute.FieldPrompt
        // Each handled type sets one property in place on the object currently held by
        // editingAddress, and no new object is assigned. For example, ALIAS with "casa" changes
        // only alias. Any other type writes nothing.
        when (d.type) {
            FieldType.ADDRESS -> cartViewModel.editingAddress.value.street = value
            FieldType.PHONE -> cartViewModel.editingAddress.value.phone = value
            FieldType.APARTAMENT -> cartViewModel.editingAddress.value.nint = value
            FieldType.COMPANYNAME -> cartViewModel.editingAddress.value.nameCompany = value
            FieldType.ALIAS -> cartViewModel.editingAddress.value.alias = value
            else -> Unit
        }
    }
}
