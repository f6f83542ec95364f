/*
 * Turns a network failure into an error Resource with no data and forwards it to the string
 * callback.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource

class GetPhysicalNipEncryptedErrorListener(
    private val listener: (Resource<String>) -> Unit
) : (VolleyError) -> Unit {

    override fun invoke(e: VolleyError) {
        listener.invoke(Resource.error(e, null))
    }
}
