/*
 * Suspending extension that reloads the MarketShoppingCartMV cart through its reloadCart call.
 */
package mx.com.lanlevo.core41.delivery.models

private suspend fun MarketShoppingCartMV.reloadCartAfterPlaceOrder() {
    reloadCart()
}
