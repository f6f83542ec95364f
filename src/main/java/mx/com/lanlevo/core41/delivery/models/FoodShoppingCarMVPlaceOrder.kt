/*
 * Placing an order consists only of calling the model's reloadCart.
 */
package mx.com.lanlevo.core41.delivery.models

internal suspend fun FoodShoppingCarMV.placeOrder() {
    reloadCart()
}
