/*
 * Turns a physical-card activation reply into a Resource for the listener. The reply code is
 * compared against four values held in the vault: a match gives success carrying the reply, and
 * any other code gives an error.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalActivation

class ZalviFenAPITryPhysicalCardActivationRequest1(private val listener: (Resource<ZalviFenPhysicalActivation.Response>) -> Unit) :Function1<ZalviFenPhysicalActivation.Response,Unit> {
    override fun invoke(it: ZalviFenPhysicalActivation.Response) {
        // Any of these response codes counts as a successful activation
        if (it.codigoRespuesta == StringVault.decryptSafe("113957")
            || it.codigoRespuesta == StringVault.decryptSafe("113958")
            || it.codigoRespuesta == StringVault.decryptSafe("113959")
            || it.codigoRespuesta == StringVault.decryptSafe("113960")
        ) {
            listener(Resource.success(it))
        } else {
            // The server's description text becomes the VolleyError message, so callers get the
            // same error shape for rejected replies and failed requests.
            listener(Resource.error(VolleyError(it.descripcionRespuesta), null))
        }
    }

}
