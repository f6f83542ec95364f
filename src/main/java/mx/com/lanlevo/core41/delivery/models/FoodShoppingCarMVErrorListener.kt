/*
 * Routes any Volley request error, including a null one, straight to FoodShoppingCarMV.onError
 * with no index attached.
 */
package mx.com.lanlevo.core41.delivery.models

import com.android.volley.Response
import com.android.volley.VolleyError

class FoodShoppingCarMVErrorListener(
    private val mv: FoodShoppingCarMV
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) = mv.onError(error)
}
