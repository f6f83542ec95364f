/*
 * Turns a Volley failure from the card shut-down call into a Resource error with a null payload
 * for the listener.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenBlockCard

class ZalviFenApiShutDownCardError(private val listener: (Resource<ZalviFenBlockCard.Response>) -> Unit) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        listener.invoke(Resource.error(e, null))
    }
}
