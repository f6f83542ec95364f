/*
 * Receives a parsed transactions-bundle response and forwards it to the wrapped callback.
 */
package app.peltarex

import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class TransactionsBundleSuccessCallback(private val callback: (Resource<ZalviFenTransactionsBundle.Response>) -> Unit) : (ZalviFenTransactionsBundle.Response) -> Unit {
    override operator fun invoke(response: ZalviFenTransactionsBundle.Response) {
        handleTransactionsBundleResponse(response)
    }
    /**
     * No code or message is checked here, so every parsed response counts as success, even one
     * reporting a server-side error.
     */
    private fun handleTransactionsBundleResponse(response: ZalviFenTransactionsBundle.Response) {
        callback(Resource.success(response))
    }
}
