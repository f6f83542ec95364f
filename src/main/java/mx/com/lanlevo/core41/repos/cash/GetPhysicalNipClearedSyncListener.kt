/*
 * Adapts a callback to a coroutine by passing each physical NIP Resource, unchanged, to the
 * waiting continuation.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip

class GetPhysicalNipClearedSyncListener(
    private val cont: Continuation<Resource<ZalviFenPhysicalNip.Response>>
) : (Resource<ZalviFenPhysicalNip.Response>) -> Unit {

    override fun invoke(resource: Resource<ZalviFenPhysicalNip.Response>) {
        // Success and error Resources both resume the caller; nothing here inspects them.
        cont.resume(resource)
    }
}
