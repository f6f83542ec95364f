/*
 * A callback that writes a picked latitude and longitude into the view model's current place
 * detail, then navigates the cart graph to CartRoute.Dismiss.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class UpdatePlaceLocation(
    private val cartViewModel: CheckoutViewModel,
    private val navController: NavController<CartRoute>
) : (Double, Double) -> Unit {
    override fun invoke(lat: Double, lng: Double) {
        // Both coordinates are written into the existing location object in place; the state's
        // value itself is not replaced.
        cartViewModel.placeDetailResponse.value.geometry.location.lat = lat
        cartViewModel.placeDetailResponse.value.geometry.location.lng = lng
        NavigationHelper.navigate(
            navController,
            CartRoute.Dismiss
        )
    }
}
