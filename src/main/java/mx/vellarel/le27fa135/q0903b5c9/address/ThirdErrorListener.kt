/*
 * Resumes the coroutine behind a Volley request with Resource.error on failure, after dumping the
 * stack trace.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus

/**
 * cont is held from the request's start until Volley calls back, then resumed here.
 */
class ThirdErrorListener<T>(val cont: Continuation<Resource<T>>) : Response.ErrorListener {
    override fun onErrorResponse(p0: VolleyError) {
        p0.printStackTrace()
        // The second argument is null on this path.
        cont.resume(Resource.error(p0,null))
    }
}
