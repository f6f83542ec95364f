/*
 * Resumes the suspended caller with Resource.error when Volley fails, without printing the stack
 * trace as some sibling listeners do.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource

class FourthErrorListener<T>(val cont: Continuation<Resource<T>>) : Response.ErrorListener {
    override fun onErrorResponse(p0: VolleyError) {
        // Null is passed as the second argument; the VolleyError is the only detail kept.
        cont.resume(Resource.error(p0,null))
    }
}
