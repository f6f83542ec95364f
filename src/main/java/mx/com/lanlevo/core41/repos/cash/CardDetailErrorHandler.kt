/*
 * Wraps a Volley error in an error Resource with null data and forwards it to the card-detail
 * listener.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard

class CardDetailErrorHandler(private val listener: (Resource<ZalviFenDetailsCard.Response>) -> Unit): (VolleyError) -> Unit {

    override fun invoke(error: VolleyError) {
        listener.invoke(Resource.error(error, null))
    }

}
