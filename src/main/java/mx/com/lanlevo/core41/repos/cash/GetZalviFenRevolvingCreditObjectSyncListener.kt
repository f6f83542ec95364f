/*
 * Resumes the suspended coroutine with the revolving credit Resource from the callback chain,
 * letting callers await a request that otherwise reports through callbacks.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditObject

class GetZalviFenRevolvingCreditObjectSyncListener(
    private val cont: Continuation<Resource<ZalviFenRevolvingCreditObject.Response>>
) : (Resource<ZalviFenRevolvingCreditObject.Response>) -> Unit {

    override fun invoke(resource: Resource<ZalviFenRevolvingCreditObject.Response>) {
        cont.resume(resource)
    }
}
