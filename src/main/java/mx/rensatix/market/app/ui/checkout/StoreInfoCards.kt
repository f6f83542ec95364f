package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.storeDetails as storeDetailsCard

/**
 * The store cards of the search results under the names their item lambdas call: the detail card
 * of one seller (logo, name, delivery status and product thumbnails).
 */
object StoreInfoCards {

    @Composable
    fun storeDetails(
        store: Seller,
        goToStoreClick: (Seller) -> Unit,
        onProductClick: (String) -> Unit,
        goToPCP: (Seller) -> Unit
    ) = storeDetailsCard(store, goToStoreClick, onProductClick, goToPCP)
}
