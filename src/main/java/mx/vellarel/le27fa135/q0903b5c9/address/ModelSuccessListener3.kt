/*
 * Resumes the waiting coroutine with Resource.success around the Order object Volley delivers when
 * the request succeeds.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.fennovo.model.Order

class ModelSuccessListener3 constructor (private val cont: Continuation<Resource<Order>>) : Response.Listener<Order> {
    override fun onResponse(response: Order) {
        this.cont.resume(Resource.success( response ))
    }
}
