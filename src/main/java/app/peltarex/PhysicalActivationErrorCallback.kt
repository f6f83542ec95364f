/*
 * Converts a Volley network failure for the physical-activation request into an error Resource
 * with no data, then passes it to the wrapped callback.
 */
package app.peltarex

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalActivation
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class PhysicalActivationErrorCallback(private val callback: (Resource<ZalviFenPhysicalActivation.Response>) -> Unit) : (VolleyError) -> Unit {
    override operator fun invoke(volleyError: VolleyError) {
        callback(Resource.error(volleyError, null))
    }
}
