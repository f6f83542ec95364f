/*
 * Wakes the coroutine suspended on a Volley request with Resource.error carrying the VolleyError.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource

class FirstErrorListener<T>(val cont: Continuation<Resource<T>>) : Response.ErrorListener {
    override fun onErrorResponse(p0: VolleyError) {
        p0.printStackTrace()
        // The second argument is always null here; only the error is forwarded.
        cont.resume(Resource.error(p0,null))
    }
}
