/*
 * Turns a Volley failure into an error Resource and hands it to the listener that expects
 * RecentlySearched.Response results.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.RecentlySearched
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class RecentlySearchedErrorListener(private val listener: ((Resource<RecentlySearched.Response>) -> Unit)) :
    (VolleyError) -> Unit {
    /**
     * No response object exists on this path, so null is passed as the second argument beside the
     * VolleyError.
     */
    override fun invoke(volleyError: VolleyError) =
        listener(Resource.error<RecentlySearched.Response>(volleyError, null))
}
