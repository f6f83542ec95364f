/*
 * Suspending callable that asks the model to reload its cart.
 */
package mx.com.lanlevo.core41.delivery.models

class PlaceOrderReload(private val model: FoodShoppingCarMV) {

    suspend operator fun invoke() {
        model.reloadCart()
    }
}
