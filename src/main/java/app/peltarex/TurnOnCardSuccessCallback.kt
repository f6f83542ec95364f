/*
 * Receives a parsed turn-on-card response and forwards it to the wrapped callback as success.
 */
package app.peltarex

import mx.com.lanlevo.core41.cash.model.ZalviFenTurnOnCard
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class TurnOnCardSuccessCallback(private val callback: (Resource<ZalviFenTurnOnCard.Response>) -> Unit) : (ZalviFenTurnOnCard.Response) -> Unit {
    override operator fun invoke(response: ZalviFenTurnOnCard.Response) {
        handleTurnOnCardResponse(response)
    }

    /**
     * The response contents are never inspected, so only network failures, through the error
     * callback, produce an error Resource.
     */
    private fun handleTurnOnCardResponse(response: ZalviFenTurnOnCard.Response) {
        callback(Resource.success(response))
    }
}
