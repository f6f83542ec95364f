/*
 * When a HomeContent request fails, prints the VolleyError's stack trace, then resumes the
 * suspended caller with Resource.error carrying that error and a null payload.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.HomeContent

class ModelErrorListener5 constructor (private val cont: Continuation<Resource<HomeContent>> ) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        this.cont.resume(Resource.error( e, null ))
    }
}
