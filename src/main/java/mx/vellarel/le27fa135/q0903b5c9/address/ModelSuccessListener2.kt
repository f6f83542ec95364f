/*
 * Passes a Catalog that Volley has already parsed to the suspended caller by resuming its
 * continuation with Resource.success wrapping that response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog

class ModelSuccessListener2 constructor (private val cont: Continuation<Resource<Catalog>>) : Response.Listener<Catalog> {
    override fun onResponse(response: Catalog) {
        this.cont.resume(Resource.success( response ))
    }
}
