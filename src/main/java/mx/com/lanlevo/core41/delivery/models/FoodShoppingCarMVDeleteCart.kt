/*
 * Deletes a cart through the model's shoppingAPI using the code carried by a CartResponse, and
 * returns its Resource<Boolean> result unchanged.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

internal suspend fun FoodShoppingCarMV.deleteCart(response: CartResponse): Resource<Boolean>
        = shoppingAPI.deleteCartSync(response.code)
