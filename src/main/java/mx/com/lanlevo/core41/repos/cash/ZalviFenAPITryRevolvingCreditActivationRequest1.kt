/*
 * Checks a revolving-credit activation reply whose fields arrive encrypted. On one of four success
 * codes held in the vault, the fields are decrypted with the API's encryptDecrypt helper and
 * passed on as a success Resource; otherwise the server description becomes a VolleyError.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditActivation
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditActivationEncrypted

class ZalviFenAPITryRevolvingCreditActivationRequest1(
    private val listener: (Resource<ZalviFenRevolvingCreditActivation.Response>) -> Unit,
    private val api:ZalviFenAPI
) :Function1<ZalviFenRevolvingCreditActivationEncrypted,Unit> {
    override fun invoke(p1: ZalviFenRevolvingCreditActivationEncrypted) {
        // Any of these response codes counts as a successful activation
        return if (p1.codigoRespuesta == StringVault.decryptSafe("114012")
            ||p1.codigoRespuesta == StringVault.decryptSafe("114013")
            ||p1.codigoRespuesta == StringVault.decryptSafe("114014")
            || p1.codigoRespuesta == StringVault.decryptSafe("114015")
        ) {
            // Decryption runs only after the code check passes, so rejected replies reach the
            // listener with only their description.
            listener(Resource.success(p1.decryptFields(api.encryptDecrypt)))
        } else {
            listener(Resource.error(VolleyError(p1.descripcionRespuesta), null))
        }
    }

}
