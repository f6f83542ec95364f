/*
 * Maps an encrypted physical NIP reply to a Resource for a string callback, choosing error or
 * success by the reply's result code.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNipEncrypted

class GetPhysicalNipEncryptedResponseListener(
    private val listener: (Resource<String>) -> Unit
) : (ZalviFenPhysicalNipEncrypted.Response) -> Unit {

    override fun invoke(response: ZalviFenPhysicalNipEncrypted.Response) {
        // Only a result equal to the decoded vault constant counts as failure, reported with the
        // reply's description; any other value takes the success branch with the decrypt field.
        if (StringVault.decode("114095") == response.results.result) {
            listener.invoke(Resource.error(VolleyError(response.results.resultDescription), null))
        } else {
            listener.invoke(Resource.success(response.decrypt))
        }
    }
}
