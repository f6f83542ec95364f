/*
 * Deletes the cart identified by the response's code through shoppingAPI.deleteCartSync and
 * returns that call's Resource<Boolean>.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

/**
 * The result is passed back without any checks.
 */
private suspend fun ShopShoppingCarMV.deleteCartForDeleteAll(response: CartResponse): Resource<Boolean> =
    shoppingAPI.deleteCartSync(response.code)
