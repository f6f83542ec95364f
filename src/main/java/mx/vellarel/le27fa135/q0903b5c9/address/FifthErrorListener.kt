/*
 * Turns a Volley failure into a Resource.error result and hands it to the coroutine waiting on
 * that request.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.fennovo.model.Order2

class FifthErrorListener<T>(val cont: Continuation<Resource<T>>) : Response.ErrorListener {
    override fun onErrorResponse(p0: VolleyError) {
        // The trace goes to standard error; the same VolleyError object is then wrapped for the
        // caller.
        p0.printStackTrace()
        cont.resume(Resource.error(p0,null))
    }
}
