/*
 * Volley error listener that prints the error's stack trace, then resumes a suspended ApiResponse
 * request with an error Resource holding the error and no data.
 */
package mx.fenrania.pay.request

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ApiResponse
import mx.vellarel.le27fa135.model.Resource

class ResponseErrorListener(private val continuation: Continuation<Resource<ApiResponse>>) :
    Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        error.printStackTrace()
        continuation.resume(Resource.error(error, null))
    }

}
