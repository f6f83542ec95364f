/*
 * Wraps every card shut-down response as a Resource success for the listener, without inspecting
 * any code in it.
 */
package mx.com.lanlevo.core41.repos.cash

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenBlockCard

class ZalviFenApiShutDownCardSuccess(private val listener: (Resource<ZalviFenBlockCard.Response>) -> Unit) :
    (ZalviFenBlockCard.Response) -> Unit {
    override fun invoke(response: ZalviFenBlockCard.Response) {
        listener.invoke(Resource.success(response))
    }
}
