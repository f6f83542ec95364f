/*
 * Resumes the coroutine awaiting an ApiResponse request with a success Resource when Volley
 * returns a parsed response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.dranetro.model.order.remote.response.status.ApiResponse
import mx.vellarel.le27fa135.util.Resource

internal class ApiResponseSuccessListener(
    private val cont: Continuation<Resource<ApiResponse>>
) : Response.Listener<ApiResponse> {
    override fun onResponse(response: ApiResponse) {
        // A continuation accepts at most one resume, and a second resume would throw.
        cont.resume(Resource.success(response))
    }
}
