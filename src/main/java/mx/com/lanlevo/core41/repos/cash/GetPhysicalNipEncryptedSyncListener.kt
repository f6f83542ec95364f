/*
 * Resumes a suspended coroutine with the string Resource that the encrypted NIP callback chain
 * delivers, unchanged.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource

class GetPhysicalNipEncryptedSyncListener(
    private val cont: Continuation<Resource<String>>
) : (Resource<String>) -> Unit {

    override fun invoke(resource: Resource<String>) {
        cont.resume(resource)
    }
}
