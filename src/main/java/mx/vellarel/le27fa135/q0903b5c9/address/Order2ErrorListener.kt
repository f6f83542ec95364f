/*
 * Reports a failed Order2 request to the coroutine awaiting it, logging the error first and then
 * wrapping it in an error Resource.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.Order2
import mx.vellarel.le27fa135.util.Resource

internal class Order2ErrorListener(
    private val cont: Continuation<Resource<Order2>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // Resumes normally, so the caller handles the failure as a returned value, not a thrown
        // exception.
        cont.resume(Resource.error(e, null))
    }
}
