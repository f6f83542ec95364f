/*
 * Connects the shut-down listener callbacks to a coroutine by resuming the suspended caller with
 * the received Resource.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenBlockCard

class ZalviFenApiShutDownCardSyncResult(private val cont: Continuation<Resource<ZalviFenBlockCard.Response>>) : (Resource<ZalviFenBlockCard.Response>) -> Unit{
    override fun invoke(resource: Resource<ZalviFenBlockCard.Response>) {
        // Each instance must be invoked at most once, because a continuation cannot be resumed
        // twice.
        cont.resume(resource)
    }
}
