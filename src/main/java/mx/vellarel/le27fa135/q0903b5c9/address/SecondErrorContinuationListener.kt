/*
 * Turns a Volley error callback for a PredictionResponse request into a normal resume of the
 * waiting coroutine, so the caller gets a failure value rather than an exception.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PredictionResponse

// Resumes the suspended request with an error resource instead of throwing.
internal class SecondErrorContinuationListener(
  private val cont: Continuation<Resource<PredictionResponse>>,
) : Response.ErrorListener {
  
  override fun onErrorResponse(e: VolleyError) {
    e.printStackTrace()
    // The null stands for the missing PredictionResponse payload.
    cont.resume(Resource.error(e, null))
  }
}
