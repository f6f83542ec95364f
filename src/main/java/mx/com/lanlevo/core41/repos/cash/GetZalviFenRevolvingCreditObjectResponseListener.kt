/*
 * Classifies a revolving credit reply by its response code and forwards a Resource to the
 * callback, decrypting the reply's fields with the API's encryptDecrypt in both outcomes.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditObject

class GetZalviFenRevolvingCreditObjectResponseListener(
    private val listener: (Resource<ZalviFenRevolvingCreditObject.Response>) -> Unit,
    private val api: ZalviFenAPI
) : (ZalviFenRevolvingCreditObject.ZalviFenRevolvingCreditObjectEncryptedResponse) -> Unit {

    override fun invoke(response: ZalviFenRevolvingCreditObject.ZalviFenRevolvingCreditObjectEncryptedResponse) {
        // Four decoded vault codes count as success; any other code yields an error whose message
        // is the reply's description.
        if (response.codigoRespuesta == StringVault.decode("114140") ||
            response.codigoRespuesta == StringVault.decode("114141") ||
            response.codigoRespuesta == StringVault.decode("114142") ||
            response.codigoRespuesta == StringVault.decode("114143")
        ) {
            listener.invoke(Resource.success(response.decryptFields(api.encryptDecrypt)))
        } else {
            // The error still carries the decrypted reply, so callers can read its fields even
            // when the request failed.
            listener.invoke(
                Resource.error(
                    VolleyError(response.descripcionRespuesta),
                    response.decryptFields(api.encryptDecrypt)
                )
            )
        }
    }
}
