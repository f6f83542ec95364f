/*
 * Hands the turn-on Resource straight to the suspended coroutine, turning the listener-based call
 * into one that a suspend function can await.
 */
package mx.com.lanlevo.core41.repos.cash

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenTurnOnCard

class ZalviFenAPITurnOnVirtualCardSync1(private val cont:Continuation<Resource<ZalviFenTurnOnCard.Response>>) :Function1<Resource<ZalviFenTurnOnCard.Response>,Unit> {
    override fun invoke(p1: Resource<ZalviFenTurnOnCard.Response>) {
        cont.resume(p1)
    }

}
