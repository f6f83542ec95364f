/*
 * Reacts to the on-demand toggle by reloading the vendor home for the default address's location,
 * passing the new flag value through.
 */
package mx.dalteto.home

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

internal class VendorHomeToggleAction(
    val newMarketViewModel: CheckoutViewModel,
    val addressViewModel: AddressViewModel
) : (
    (Boolean) -> Unit
    ) {
    override fun invoke(b: Boolean) {
        // Reload the vendor home only when the on-demand flag actually changes
        if (b != newMarketViewModel.flagOndeman.value) {
            // Latitude and longitude come from the first entry of the default address's direccion
            // list. If the default address or that list is null, both coordinates are passed as
            // null.
            newMarketViewModel.getVendorHome(
                b,
                addressViewModel.defaultAddress.value?.direccion?.get(0)?.latitude,
                addressViewModel.defaultAddress.value?.direccion?.get(0)?.longitude
            )
        }
    }
}
