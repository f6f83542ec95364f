/*
 * Volley success listener that resumes a suspended ApiResponse request with a success Resource
 * wrapping the response, handing it to the waiting coroutine.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ApiResponse
import mx.vellarel.le27fa135.model.Resource

class ResponseSuccessListener<T>(
    private val continuation: Continuation<Resource<ApiResponse>>,
) :
    Response.Listener<ApiResponse> {
    override fun onResponse(response: ApiResponse) {
        continuation.resume(Resource.success(response))
    }
}
