/*
 * Bridges a keys Resource callback into a suspended coroutine by resuming its continuation with
 * whatever Resource arrives, success or error.
 */
package mx.com.lanlevo.core41.repos.cash

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class KeysSyncResumer(
    private val cont: Continuation<Resource<ZalviFenKeys.Response>>
) : (Resource<ZalviFenKeys.Response>) -> Unit {
   override fun invoke(resource: Resource<ZalviFenKeys.Response>) {
       cont.resume(resource)
   }
}
