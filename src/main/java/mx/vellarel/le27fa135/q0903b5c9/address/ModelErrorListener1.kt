/*
 * Turns a failed Volley request for a ResultResponse into Resource.error, carrying the VolleyError
 * and no data, and resumes the suspended caller with it instead of throwing.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse

class ModelErrorListener1 constructor (private val cont: Continuation<Resource<ResultResponse>> ) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        this.cont.resume(Resource.error( e, null ))
    }
}
