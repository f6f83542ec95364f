/*
 * Resumes a suspended coroutine with the last-transactions Resource it is handed; a coroutine
 * continuation may be resumed only once, so each instance serves a single call.
 */
package mx.com.lanlevo.core41.repos.cash

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LastTransactionsSyncResumer(
    private val cont: Continuation<Resource<ZalviFenTransactionsBundle.Response>>
) : (Resource<ZalviFenTransactionsBundle.Response>) -> Unit {
   override fun invoke(resource: Resource<ZalviFenTransactionsBundle.Response>) {
       cont.resume(resource)
   }
}
