/*
 * Takes an encrypted transactions bundle, decrypts it with the api's encryptDecrypt, and passes
 * the decrypted response to the listener as a success Resource.
 */
package mx.com.lanlevo.core41.repos.cash

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundleEncrypted

class CardTransactionsHandler(private val listener: (Resource<ZalviFenTransactionsBundle.Response>) -> Unit, private val api: ZalviFenAPI): (ZalviFenTransactionsBundleEncrypted) -> Unit {

    override fun invoke(p1: ZalviFenTransactionsBundleEncrypted) {
        listener.invoke(Resource.success(p1.decrypt(api.encryptDecrypt)))
    }

}
