/*
 * Wraps each successful keys response in a success Resource and forwards it unchanged to the
 * listener.
 */
package mx.com.lanlevo.core41.repos.cash

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

class KeysResponseHandler(
    private val listener: (Resource<ZalviFenKeys.Response>) -> Unit
) : (ZalviFenKeys.Response) -> Unit {
    override fun invoke(response: ZalviFenKeys.Response) {
        listener(Resource.success(response))
    }
}
