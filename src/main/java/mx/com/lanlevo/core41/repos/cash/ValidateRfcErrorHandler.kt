/*
 * Wraps a Volley error from RFC validation in an error Resource with no data and hands it to the
 * listener callback.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc

internal class ValidateRfcErrorHandler(private val listener: (Resource<ZalviFenRfc.Response>) -> Unit): (VolleyError) -> Unit {
    override fun invoke(e: VolleyError) {
        listener(Resource.error(e, null))
    }
}
