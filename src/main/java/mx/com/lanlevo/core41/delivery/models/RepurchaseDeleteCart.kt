/*
 * Suspends while the model's shopping API deletes the cart named by the response's code, returning
 * the Resource-wrapped success flag.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class RepurchaseDeleteCart(private val model: FoodShoppingCarMV, private val response: CartResponse) {

    suspend operator fun invoke(): Resource<Boolean> = model.shoppingAPI.deleteCartSync(response.code)
}
