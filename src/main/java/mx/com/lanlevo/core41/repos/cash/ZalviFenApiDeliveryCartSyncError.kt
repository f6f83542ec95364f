/*
 * Turns a Volley network failure into a Resource error with no payload and resumes the suspended
 * delivery-cart caller with it, so the wait ends with a value rather than an exception.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenCompraDeliveryCredito

class ZalviFenApiDeliveryCartSyncError(private val cont: Continuation<Resource<ZalviFenCompraDeliveryCredito.Response>>) :
    (VolleyError) -> Unit{
    override fun invoke(e: VolleyError) {
        cont.resume(Resource.error(e,null))
    }
}
