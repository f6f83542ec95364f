/*
 * Handles an encrypted accounts response once it has been parsed. If the server sent an error
 * body, it reports an error Resource; otherwise it decrypts the payload with the API's
 * encryptDecrypt and reports success. Either way the result goes to the listener callback, while
 * AccountsGsonErrorListener covers the failure path.
 */
package mx.com.lanlevo.core41.repos.cash

import java.net.HttpURLConnection
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponseEncrypted

internal class AccountsGsonRequestListener(
    private val listener: (Resource<ZalviFenAccountsResponse>) -> Unit,
    private val api: ZalviFenAPI
) : (ZalviFenAccountsResponseEncrypted) -> Unit {

    override fun invoke(encrypted: ZalviFenAccountsResponseEncrypted) {
        // A server error body becomes a bad-request ZalviFenException, yet its resources are still
        // passed along.
        if (encrypted.errorResponse != null) {
            Resource.error(
                ZalviFenException(HttpURLConnection.HTTP_BAD_REQUEST, encrypted.errorResponse),
                ZalviFenAccountsResponse().apply {
                    resources = encrypted.resources
                }
            )
        } else {
            // If decrypt throws, the exception leaves invoke and the listener is not called.
            Resource.success(encrypted.decrypt(api.encryptDecrypt))
        }.also {
            listener(it)
        }
    }

}
