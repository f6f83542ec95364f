/*
 * Maps a Volley failure on the revolving-credit activation call to an error Resource with null
 * data and hands it to the listener.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditActivation

class ZalviFenAPITryRevolvingCreditActivationRequest2(private val listener: (Resource<ZalviFenRevolvingCreditActivation.Response>) -> Unit) :Function1<VolleyError,Unit> {
    override fun invoke(error: VolleyError) {
        listener(Resource.error(error, null))
    }
}
