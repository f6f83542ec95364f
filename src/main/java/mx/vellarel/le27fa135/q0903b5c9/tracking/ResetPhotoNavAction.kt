/*
 * Replaces the view model's card-number photo value with a vault string and then asks the
 * navigation helper to move to the Confirm route.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import app.strings.StringVault
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class ResetPhotoNavAction(
    val cartViewModel: CheckoutViewModel,
    val navController: NavController<CartRoute>,
    ) : () -> Unit {
    override fun invoke() {
        // The photo value is written before navigation is requested.
        cartViewModel.cardNumberPhoto.value = StringVault.decryptSafe("123098")
        NavigationHelper.navigate(navController, CartRoute.Confirm)
    }
}
