/*
 * Turns a Volley error callback into a Resource callback by giving the wrapped listener the
 * VolleyError and no data.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse

internal class PopularBrandsErrorListener(
    private val listener: (Resource<SearchResponse>) -> Unit
) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        // The failure is passed on as data, not thrown, so the caller handles it through the same
        // listener it uses for success.
        listener.invoke(Resource.error(error, null))
    }
}
