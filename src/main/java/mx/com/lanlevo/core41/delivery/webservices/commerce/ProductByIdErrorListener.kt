/*
 * Maps each VolleyError into a Resource error for ProductDetailResponse, with null data, then
 * forwards it to the wrapped listener so failures arrive as Resource values.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class ProductByIdErrorListener(
    private val listener: (Resource<ProductDetailResponse>) -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(volleyError: VolleyError) {
        listener.invoke(Resource.error<ProductDetailResponse>(volleyError, null))
    }
}
