/*
 * Turns a Volley failure for the turn-on-card request into an error Resource with no data, then
 * hands it to the wrapped callback.
 */
package app.peltarex

import com.android.volley.VolleyError
import mx.com.lanlevo.core41.cash.model.ZalviFenTurnOnCard
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class TurnOnCardErrorCallback(private val callback: (Resource<ZalviFenTurnOnCard.Response>) -> Unit) : (VolleyError) -> Unit {
    override operator fun invoke(volleyError: VolleyError) {
        callback(Resource.error(volleyError, null))
    }
}
