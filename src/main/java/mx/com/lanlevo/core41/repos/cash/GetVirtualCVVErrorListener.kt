/*
 * Wraps a network failure from the virtual CVV request as an error Resource without data and
 * passes it to the CVV callback.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVV

class GetVirtualCVVErrorListener(
    private val listener: (Resource<ZalviFenVirtualCVV.Response>) -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        listener.invoke(Resource.error(e, null))
    }
}
