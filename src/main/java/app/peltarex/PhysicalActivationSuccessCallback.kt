/*
 * Receives a parsed physical-activation response and uses its response code to decide whether the
 * caller sees success or error. A reply that arrived without a network failure can still become an
 * error Resource.
 */
package app.peltarex

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalActivation
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class PhysicalActivationSuccessCallback(private val callback: (Resource<ZalviFenPhysicalActivation.Response>) -> Unit) : (ZalviFenPhysicalActivation.Response) -> Unit {
    override operator fun invoke(response: ZalviFenPhysicalActivation.Response) {
        handlePhysicalActivationResponse(response)
    }

    /**
     * Any other code, such as "400", yields a VolleyError built from the description text, with no
     * data attached.
     */
    private fun handlePhysicalActivationResponse(response: ZalviFenPhysicalActivation.Response) {
        // Any of these response codes counts as a successful activation
        when (response.codigoRespuesta) {
            "0201", "0200", "200", "201" -> callback(Resource.success(response))
            else -> callback(Resource.error(VolleyError(response.descripcionRespuesta), null))
        }
    }
}
