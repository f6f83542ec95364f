/*
 * Reports a failed Order request to the suspended caller as Resource.error with the VolleyError
 * and null data.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.fennovo.model.Order

class ModelErrorListener3 constructor (private val cont: Continuation<Resource<Order>> ) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // Uses resume, not resumeWithException, so the caller receives the failure as a value.
        this.cont.resume(Resource.error( e, null ))
    }
}
