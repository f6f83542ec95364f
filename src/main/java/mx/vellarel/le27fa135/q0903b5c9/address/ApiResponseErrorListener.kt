/*
 * Delivers a failed ApiResponse request to a waiting coroutine as an error Resource carrying the
 * VolleyError.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.dranetro.model.order.remote.response.status.ApiResponse
import mx.vellarel.le27fa135.util.Resource

internal class ApiResponseErrorListener(
    private val cont: Continuation<Resource<ApiResponse>>
) : Response.ErrorListener {
    override fun onErrorResponse(e: VolleyError) {
        // No stack trace is logged here, so the error reaches the caller only through the
        // Resource.
        cont.resume(Resource.error(e, null))
    }
}
