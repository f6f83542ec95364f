/*
 * Returns a parsed Basket to the suspended caller by resuming its continuation with
 * Resource.success holding the response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket

class ModelSuccessListener6 constructor (private val cont: Continuation<Resource<Basket>>) : Response.Listener<Basket> {
    override fun onResponse(response: Basket) {
        this.cont.resume(Resource.success( response ))
    }
}
