/*
 * Forwards a Volley cart error to FoodShoppingCarMV.onCartError, tagged with the index fixed when
 * the listener was built.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response
import com.android.volley.VolleyError

class FoodShoppingCarMVCartErrorListener(
    private val mv: FoodShoppingCarMV,
    private val index: Int
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?)
            = mv.onCartError(index, error)
}
