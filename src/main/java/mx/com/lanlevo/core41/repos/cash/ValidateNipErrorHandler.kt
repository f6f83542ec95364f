/*
 * Wraps a Volley error from NIP validation in an error Resource with no data and passes it to a
 * listener callback rather than to a coroutine.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenNip

internal class ValidateNipErrorHandler(private val listener: (Resource<ZalviFenNip.Response>) -> Unit): Function1<VolleyError, Unit> {
    override fun invoke(e: VolleyError) = listener(Resource.error(e, null))
}
