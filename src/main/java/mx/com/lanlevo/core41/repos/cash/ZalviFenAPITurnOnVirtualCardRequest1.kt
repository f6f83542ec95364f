/*
 * Wraps every virtual-card turn-on reply as a success; unlike the activation callbacks, it checks
 * no response code.
 */
package mx.com.lanlevo.core41.repos.cash

import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenTurnOnCard

class ZalviFenAPITurnOnVirtualCardRequest1(private val listener: (Resource<ZalviFenTurnOnCard.Response>) -> Unit) :Function1<ZalviFenTurnOnCard.Response,Unit> {
    override fun invoke(p1: ZalviFenTurnOnCard.Response) {
        listener(Resource.success(p1))
    }
}
