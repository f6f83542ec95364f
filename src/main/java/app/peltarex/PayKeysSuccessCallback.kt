/*
 * Wraps each parsed keys response as a success Resource and passes it on, without checking any
 * code inside the response.
 */
package app.peltarex

import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class PayKeysSuccessCallback(private val callback: (Resource<ZalviFenKeys.Response>) -> Unit) : (ZalviFenKeys.Response) -> Unit {
    override operator fun invoke(response: ZalviFenKeys.Response) {
        callback(Resource.success(response))
    }
}
