/*
 * Resumes the coroutine awaiting an Order2 request with a success Resource wrapping the parsed
 * object Volley delivers.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order2
import mx.vellarel.le27fa135.util.Resource

internal class Order2SuccessListener(
    private val cont: Continuation<Resource<Order2>>
) : Response.Listener<Order2> {
    override fun onResponse(response: Order2) {
        // A continuation accepts one resume, so each listener instance belongs to a single
        // request.
        cont.resume(Resource.success(response))
    }
}
