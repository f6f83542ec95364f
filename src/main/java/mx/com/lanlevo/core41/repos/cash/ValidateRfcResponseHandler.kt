/*
 * Checks an encrypted RFC validation reply and reports the outcome to the listener. When the reply
 * code equals any of four StringVault values, the listener gets a success Resource holding the
 * decrypted fields.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc

internal class ValidateRfcResponseHandler(private val listener: (Resource<ZalviFenRfc.Response>) -> Unit,
                                          private val api: ZalviFenAPI
) : (ZalviFenRfc.ZalviFenRfcEncryptedResponse) -> Unit {
    override fun invoke(response: ZalviFenRfc.ZalviFenRfcEncryptedResponse) {
        if (response.codigoRespuesta == StringVault.get("114234") || response.codigoRespuesta == StringVault.get("114235") || response.codigoRespuesta == StringVault.get("114236") || response.codigoRespuesta == StringVault.get("114237")) {
            listener(Resource.success(response.decryptFields(api.encryptDecrypt)))
            return
        }
        // Every other code turns the reply's description into a VolleyError, so the listener gets
        // an error Resource with no data.
        listener(Resource.error(VolleyError(response.descripcionRespuesta), null))
    }
}
