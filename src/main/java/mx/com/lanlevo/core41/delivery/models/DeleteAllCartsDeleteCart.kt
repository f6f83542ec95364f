/*
 * Deletes the cart identified by the response's code through the model's shopping API, returning
 * its Resource-wrapped success flag.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class DeleteAllCartsDeleteCart(private val model: FoodShoppingCarMV, private val response: CartResponse) {

    suspend operator fun invoke(): Resource<Boolean> = model.shoppingAPI.deleteCartSync(response.code)
}
