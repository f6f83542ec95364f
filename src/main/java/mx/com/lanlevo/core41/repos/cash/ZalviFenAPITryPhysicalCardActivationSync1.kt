/*
 * Bridges the callback API into coroutines: whatever Resource the listener receives, success or
 * error, resumes the suspended caller with that value.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalActivation

class ZalviFenAPITryPhysicalCardActivationSync1(private val cont:Continuation<Resource<ZalviFenPhysicalActivation.Response>>) :Function1<Resource<ZalviFenPhysicalActivation.Response>,Unit> {
    override fun invoke(resource: Resource<ZalviFenPhysicalActivation.Response>) {
        cont.resume(resource)
    }

}
