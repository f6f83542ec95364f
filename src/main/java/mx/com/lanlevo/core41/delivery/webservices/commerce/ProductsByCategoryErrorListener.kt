/*
 * Turns a Volley failure into an error Resource and hands it to the listener that expects
 * SearchResponse results for a category.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class ProductsByCategoryErrorListener(private val listener: ((Resource<SearchResponse>) -> Unit)) :
    (VolleyError) -> Unit {
    /**
     * No response object exists on this path, so null is passed as the second argument beside the
     * VolleyError.
     */
    override fun invoke(volleyError: VolleyError) = listener(Resource.error<SearchResponse>(volleyError, null))
}
