/*
 * Turns a Volley failure of the last-transactions request into an error Resource with null data
 * and passes it to the listener.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle

class LastTransactionsErrorHandler(
    private val listener: (Resource<ZalviFenTransactionsBundle.Response>) -> Unit
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        listener(Resource.error(e, null))
    }
}
