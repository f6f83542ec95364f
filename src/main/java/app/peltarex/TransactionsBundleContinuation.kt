/*
 * Resumes a suspended coroutine with the transactions-bundle Resource. Errors stay inside the
 * Resource, so the coroutine always receives a successful Result rather than an exception.
 */
package app.peltarex

import kotlin.coroutines.Continuation
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class TransactionsBundleContinuation(private val continuation: Continuation<Resource<ZalviFenTransactionsBundle.Response>>) : (Resource<ZalviFenTransactionsBundle.Response>) -> Unit {
    override operator fun invoke(resource: Resource<ZalviFenTransactionsBundle.Response>) {
        continuation.resumeWith(Result.success(resource))
    }
}
