/*
 * Converts a cleared-NIP reply into the physical NIP response type and delivers it to the
 * listener, or delivers an error when the reply's result marks failure.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNipCleared

class PhysicalNipClearedResponseHandler(
        private val listener: (Resource<ZalviFenPhysicalNip.Response>) -> Unit
) : (ZalviFenPhysicalNipCleared.Response) -> Unit {
    override fun invoke(response: ZalviFenPhysicalNipCleared.Response) {

        // A result equal to the vault string under this key is treated as failure, with
        // resultDescription as the error message; the return keeps the listener from also
        // receiving a success.
        if(response.results.result == StringVault.get("114084")){
            listener(Resource.error(VolleyError(response.results.resultDescription), null))
            return
        }

        // Copies the cleared response into a ZalviFenPhysicalNip.Response, so listeners get one
        // response type. The decrypted value becomes nip.
        val nipResponse = ZalviFenPhysicalNip.Response()
        nipResponse.nip = response.decrypt
        nipResponse.codigoRespuesta = response.results.result
        nipResponse.descripcionRespuesta = response.results.resultDescription
        listener(Resource.success(nipResponse))
    }
}
