/*
 * Converts a Volley failure for an ApiResult request into Resource.error, wrapping the VolleyError
 * with no data, and resumes the suspended coroutine with that result.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ApiResult

class ModelErrorListener4 constructor (private val cont: Continuation<Resource<ApiResult>> ) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        this.cont.resume(Resource.error( e, null ))
    }
}
