/*
 * Resumes the stored continuation with the transactions Resource it receives, handing a callback
 * result to a suspended caller; the continuation may be resumed only once.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle

class CardTransactionsSyncCallback(private val cont: Continuation<Resource<ZalviFenTransactionsBundle.Response>>): (Resource<ZalviFenTransactionsBundle.Response>) -> Unit {

    override fun invoke(p1: Resource<ZalviFenTransactionsBundle.Response>) {
        cont.resume(p1)
    }

}
