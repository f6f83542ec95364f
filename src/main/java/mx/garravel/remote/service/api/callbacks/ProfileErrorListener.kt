/*
 * Volley error listener that first prints the error's stack trace. It then resumes the waiting
 * coroutine with an error Resource that holds the VolleyError and no data.
 */
package mx.garravel.remote.service.api.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.model.Resource

class ProfileErrorListener(private val cont: Continuation<Resource<ResultResponse>>) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        cont.resume(Resource.error(e, null))
    }
}
