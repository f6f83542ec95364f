/*
 * Passes latitude and longitude to getAddressFromLatLog along with the edit method read from the
 * current destination, which must be an EditMethodState or the cast throws.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.dalteto.home.FieldState

internal class LatLngAddressLookup(
    private val addressViewModel: AddressViewModel,
    private val destination: FieldState
) : Function2<Double, Double, Unit> {

    override fun invoke(lat: Double, lng: Double) {
        addressViewModel.getAddressFromLatLog(
            lat,
            lng,
            (destination as FieldState.EditMethodState).editMethod
        )
    }
}
