/*
 * Completes a coroutine waiting on a PredictionResponse request once Volley delivers the parsed
 * response.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PredictionResponse

// Resumes the suspended request with the successful response.
internal class SecondResponseContinuationListener<T>(
  private val cont: Continuation<Resource<PredictionResponse>>,
) : Response.Listener<PredictionResponse> {
  
  override fun onResponse(response: PredictionResponse) {
    // Wraps the response as a success, the same way the error listener wraps failures, and a
    // continuation accepts only one resume.
    cont.resume(Resource.success(response))
  }
}
