/*
 * Stateless Volley error listener that hands any VolleyError straight to
 * FoodShoppingCartAPI.onRequestError.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.Response
import com.android.volley.VolleyError

class FoodShoppingCartApiLambda5 : Response.ErrorListener {

  override fun onErrorResponse(volleyError: VolleyError) {
    FoodShoppingCartAPI.onRequestError(volleyError)
  }
}
