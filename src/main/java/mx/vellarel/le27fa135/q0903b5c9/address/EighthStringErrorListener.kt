/*
 * Resumes a coroutine suspended on a Volley string request with an error Resource when that
 * request fails.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource

class EighthStringErrorListener(val cont : Continuation<Resource<String>>) : Response.ErrorListener{
    override fun onErrorResponse(p0: VolleyError) {
        p0.printStackTrace()
        // A continuation accepts one resume, so only this callback or the success one may fire for
        // it.
        cont.resume(Resource.error(p0,null))
    }
}
