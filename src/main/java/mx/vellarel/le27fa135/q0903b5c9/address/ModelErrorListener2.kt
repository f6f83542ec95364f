/*
 * Handles a failed Catalog request by printing the VolleyError's stack trace and resuming the
 * waiting coroutine with Resource.error holding that error and a null payload.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog

class ModelErrorListener2 constructor (private val cont: Continuation<Resource<Catalog>> ) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        this.cont.resume(Resource.error( e, null ))
    }
}
