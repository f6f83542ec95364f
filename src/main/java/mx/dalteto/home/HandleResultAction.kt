/*
 * Adapts product-item clicks into calls to the package-level onItemClick. It supplies the
 * navigation controller, view model and activity captured at construction, so the screen only
 * needs a (ProductItem2) -> Unit callback.
 */
package mx.dalteto.home

import androidx.fragment.app.FragmentActivity
import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem2
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel

class HandleResultAction(
    val navController: NavController<NavRoute>,
    val newMarketViewModel: CheckoutViewModel,
    val activity: FragmentActivity
) : ((ProductItem2) -> Unit) {
    override fun invoke(item: ProductItem2) {
        onItemClick(item, navController, newMarketViewModel, activity)
    }
}
