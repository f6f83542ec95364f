/*
 * Lets a coroutine suspended on a Volley request continue with Resource.error when the request
 * fails.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressListResponse

class SixthErrorListener<T>(val cont: Continuation<Resource<T>>) : Response.ErrorListener {
    override fun onErrorResponse(p0: VolleyError) {
        // Printing happens before resume, so the trace appears even if the caller discards the
        // error.
        p0.printStackTrace()
        // Null goes in as the second argument alongside the VolleyError.
        cont.resume(Resource.error(p0,null))
    }
}
