/*
 * Completes a suspended coroutine with the virtual CVV Resource it receives, so callback-based
 * requests can be awaited; success and error pass through alike.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVV

class GetVirtualCVVSyncListener(
    private val cont: Continuation<Resource<ZalviFenVirtualCVV.Response>>
) : (Resource<ZalviFenVirtualCVV.Response>) -> Unit {

    override fun invoke(resource: Resource<ZalviFenVirtualCVV.Response>) {
        cont.resume(resource)
    }
}
