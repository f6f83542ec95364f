/*
 * Confirms the map-picked location in the address view model, then swaps the current back-stack
 * entry for an edit-method choice screen.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.replaceLast
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.dalteto.home.FieldState

internal class ConfirmMapLocation(
    private val addressViewModel: AddressViewModel,
    private val navController: NavController<FieldState>,
    private val destination: FieldState
) : Function0<Unit> {

    override fun invoke() {
        addressViewModel.confirmLocationFromMap()
        // replaceLast swaps the top entry instead of pushing, so the stack does not grow; the cast
        // throws unless destination is an EditMethodState.
        navController.replaceLast(
            FieldState.EditMethodChoice((destination as FieldState.EditMethodState).editMethod)
        )
    }
}
