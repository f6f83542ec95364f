/*
 * Decrypts a virtual CVV reply with the API's encryptDecrypt and reports it as success; this
 * listener has no error branch, so every reply it receives reaches the callback as success.
 */
package mx.com.lanlevo.core41.repos.cash

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVV
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVVEncrypted

class GetVirtualCVVResponseListener(
    val listener: (Resource<ZalviFenVirtualCVV.Response>) -> Unit,
    private val api: ZalviFenAPI
) : (ZalviFenVirtualCVVEncrypted.Response) -> Unit {

    override fun invoke(response: ZalviFenVirtualCVVEncrypted.Response) {
        listener.invoke(Resource.success(response.decrypt(api.encryptDecrypt)))
    }
}
