/*
 * Resumes a coroutine directly with the nominal-list validation result, with no listener in
 * between. One of four success codes held in the vault resumes it with success carrying the reply;
 * any other code resumes it with an error built from the server's description.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ValidaListaNominalResponse

class ZalviFenAPIValidaListaNominalSyncRequest1(private val cont: Continuation<Resource<ValidaListaNominalResponse>>) :Function1<ValidaListaNominalResponse,Unit> {
    override fun invoke(response: ValidaListaNominalResponse) {
        // Any of these response codes counts as a successful validation
        if (response.codigoRespuesta == StringVault.decryptSafe("114134")
            || response.codigoRespuesta == StringVault.decryptSafe("114135")
            || response.codigoRespuesta == StringVault.decryptSafe("114136")
            || response.codigoRespuesta == StringVault.decryptSafe("114137")
        ) {
            cont.resume( Resource.success(response))
        } else {
            // Rejected replies and transport failures both arrive as VolleyError, so the caller
            // handles a single error type.
            cont.resume( Resource.error(VolleyError(response.descripcionRespuesta), null))
        }
    }
}
