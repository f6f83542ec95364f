/*
 * Turns a Volley failure for the keys request into an error Resource with no data, then hands it
 * to the wrapped callback.
 */
package app.peltarex

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class PayKeysErrorCallback(private val callback: (Resource<ZalviFenKeys.Response>) -> Unit) : (VolleyError) -> Unit {
    override operator fun invoke(volleyError: VolleyError) {
        callback( Resource.error(volleyError, null) )
    }
}
