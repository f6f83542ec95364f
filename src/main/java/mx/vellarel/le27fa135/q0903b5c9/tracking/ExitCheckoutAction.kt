/*
 * Leaves the current checkout screen: it sets the view model's scroll flag to true, pops the cart
 * navigation stack through the shared helper, and then hides the activity's soft keyboard.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartRoute

internal class ExitCheckoutAction(
    private val cartViewModel: CheckoutViewModel,
    private val navController: NavController<CartRoute>,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        cartViewModel.scrollIsActive.value = true
        NavigationHelper.pop(navController)
        NetworkUtils.hideActivityKeyboard(activity)
    }
}
