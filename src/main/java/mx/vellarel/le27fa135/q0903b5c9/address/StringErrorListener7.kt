/*
 * Handles a failed String request by printing the VolleyError's trace and resuming the caller with
 * Resource.error and no data.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource

class StringErrorListener7 constructor (private val cont: Continuation<Resource<String>> ) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        this.cont.resume(Resource.error( e, null ))
    }
}
