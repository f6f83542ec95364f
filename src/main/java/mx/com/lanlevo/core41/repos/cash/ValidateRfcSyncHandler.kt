/*
 * Resumes a waiting coroutine with whatever RFC Resource it receives. Its type matches the
 * listener the RFC handlers take, so callback results can reach suspended code.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc

internal class ValidateRfcSyncHandler(private val cont: Continuation<Resource<ZalviFenRfc.Response>>): Function1<Resource<ZalviFenRfc.Response>, Unit> {
    override fun invoke(resource: Resource<ZalviFenRfc.Response>) = cont.resume(resource)
}
