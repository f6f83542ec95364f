/*
 * Wraps a Volley failure from the card request in an error Resource with no data and hands it to
 * the listener given at construction.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card

internal class CardsErrorCallback(
    private val listener: ((Resource<List<Card>>) -> Unit)
) : Function1<VolleyError, Unit> {
    override fun invoke(e: VolleyError) {
        val result = Resource.error<List<Card>>(e, null)
        listener.invoke(result)
    }
}
