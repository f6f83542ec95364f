/*
 * Adapts the two-argument store-click callback to a one-argument function, always passing false as
 * its flag.
 */
package mx.rensatix.market.app.ui.checkout

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller

class GoStoreFalseLambda(
    private val onClickGoStore: (Seller, Boolean) -> Unit
) : (Seller) -> Unit {
    override fun invoke(store: Seller) {
        onClickGoStore(store, false)
    }
}
