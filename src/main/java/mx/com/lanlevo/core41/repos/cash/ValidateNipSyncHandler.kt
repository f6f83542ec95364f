/*
 * Resumes a waiting coroutine with whatever NIP Resource it receives, success or error, as is. Its
 * type matches the listener the NIP handlers take, so callback results can feed suspended code.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenNip

internal class ValidateNipSyncHandler(private val cont: Continuation<Resource<ZalviFenNip.Response>>): Function1<Resource<ZalviFenNip.Response>, Unit> {
    override fun invoke(resource: Resource<ZalviFenNip.Response>) = cont.resume(resource)
}
