/*
 * Volley error listener for ResultResponse requests. It logs the failure and lets the suspended
 * caller finish normally instead of seeing an error.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse

/**
 * On error, resumes with a successful empty response.
 */
class EmptyFallbackContinuation(
    private val cont: Continuation<Resource<ResultResponse>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // The status here is success, so callers cannot tell a failed request from a real empty
        // ResultResponse by status alone.
        cont.resume(Resource.success(ResultResponse()))
    }
}
