/*
 * Handles a tapped product by passing the item, together with the held navigation controller, view
 * model and activity, to the top-level onItemClick function, so the callback itself needs only the
 * item.
 */
package mx.dalteto.home

import androidx.fragment.app.FragmentActivity

import dev.olshevski.navigation.reimagined.NavController
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem2

class MarketEventHandler(
    private val navController: NavController<NavRoute>,
    private val newMarketViewModel: CheckoutViewModel,
    private val activity: FragmentActivity
) : (ProductItem2) -> Unit {
    override fun invoke(item: ProductItem2) {
        item.toString()
        onItemClick(
            item,
            navController,
            newMarketViewModel,
            activity
        )
    }
}
