/*
 * Routes a Volley Unit reply, which carries no data and may be null, to
 * FoodShoppingCarMV.onUnitResponse.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response

class FoodShoppingCarMVUnitListener(
    private val mv: FoodShoppingCarMV
) : Response.Listener<Unit> {

    override fun onResponse(response: Unit?)
            = mv.onUnitResponse(response)

}
