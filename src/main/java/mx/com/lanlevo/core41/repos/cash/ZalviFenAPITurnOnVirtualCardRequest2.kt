/*
 * Reports a Volley failure on the virtual-card turn-on call to the listener as an error Resource
 * that carries no data.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenTurnOnCard

class ZalviFenAPITurnOnVirtualCardRequest2(private val listener: (Resource<ZalviFenTurnOnCard.Response>) -> Unit) :Function1<VolleyError,Unit> {
   override fun invoke(p1: VolleyError) {
        listener(Resource.error(p1, null))
    }
}
