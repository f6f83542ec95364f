/*
 * Completes a coroutine waiting on a ResultStatus request once Volley delivers the parsed
 * response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus

// Resumes the suspended request with the successful response.
internal class FirstResponseContinuationListener<T>(
  private val cont: Continuation<Resource<ResultStatus>>,
) : Response.Listener<ResultStatus> {
  
  override fun onResponse(response: ResultStatus) {
    // Wraps the response as a success, and a continuation may be resumed only once per request.
    cont.resume(Resource.success(response))
  }
}
