/*
 * Turns a Volley failure into an error Resource and hands it to the listener that expects
 * RecentlySeen.Response results.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.RecentlySeen
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

internal class RecentlySeenErrorListener(private val listener: ((Resource<RecentlySeen.Response>) -> Unit)) :
    (VolleyError) -> Unit {
    /**
     * No response object exists on this path, so null is passed as the second argument beside the
     * VolleyError.
     */
    override fun invoke(volleyError: VolleyError) =
        listener(Resource.error<RecentlySeen.Response>(volleyError, null))
}
