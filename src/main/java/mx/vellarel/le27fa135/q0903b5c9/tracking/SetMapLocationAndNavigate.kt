/*
 * Starts a new address from a map point: clears the edited and map addresses, stores the
 * coordinates, then opens the edit-method screen for saving.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.synorio.display.EditMethod
import mx.dalteto.home.FieldState

internal class SetMapLocationAndNavigate(
    private val addressViewModel: AddressViewModel,
    private val navController: NavController<FieldState>
) : Function2<Double, Double, Unit> {

    override fun invoke(lat: Double, lng: Double) {
        addressViewModel.editingAddress.value = DeliveryAddress()
        addressViewModel.currentMapAddress.value = DeliveryAddress()
        // Requires placeDetailResponse to already hold a value; only its location fields are
        // overwritten, the response itself is kept.
        addressViewModel.placeDetailResponse.value!!.geometry.location.lat = lat
        addressViewModel.placeDetailResponse.value!!.geometry.location.lng = lng
        // Guardar is the method SaveAddressAction treats as add rather than update.
        NavigationHelper.navigate(navController, FieldState.EditMethodState(EditMethod.Guardar))
    }
}
