/*
 * Adapts the two-argument go-to-store callback to a one-argument seller click and always passes
 * false.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller

class StoreItemClickHandler(private val onClickGoStore: (Seller, Boolean) -> Unit) : (Seller) -> Unit {
    override fun invoke(seller: Seller) {
        onClickGoStore(seller, false)
    }
}
