/*
 * Converts a network failure of the revolving credit request into an error Resource carrying no
 * data, then hands it to the waiting callback.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditObject

class GetZalviFenRevolvingCreditObjectErrorListener(
    private val listener: (Resource<ZalviFenRevolvingCreditObject.Response>) -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        listener.invoke(Resource.error(e, null))
    }
}
