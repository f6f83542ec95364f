/*
 * Adapts a Volley error callback to the listener's result type, reporting every failure as an
 * error Resource with no data.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

class KeysErrorHandler(
    private val listener: (Resource<ZalviFenKeys.Response>) -> Unit
) : (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        listener(Resource.error(e, null))
    }
}
