/*
 * Forwards a Volley transport failure to the activation listener as an error Resource with no
 * data, the same shape as the rejected-reply path.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalActivation

class ZalviFenAPITryPhysicalCardActivationRequest2(private val listener: (Resource<ZalviFenPhysicalActivation.Response>) -> Unit) :Function1<VolleyError,Unit> {
    override fun invoke(e: VolleyError) {
        listener(Resource.error(e, null))
    }

}
