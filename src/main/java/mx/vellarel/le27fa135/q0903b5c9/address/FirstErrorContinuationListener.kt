/*
 * Turns a Volley error callback for a ResultStatus request into a normal resume of the waiting
 * coroutine, so the caller gets a failure value rather than an exception.
 */
package mx.vellarel.le27fa135.q0903b5c9.address

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultStatus

// Resumes the suspended request with an error resource instead of throwing.
internal class FirstErrorContinuationListener(
  private val cont: Continuation<Resource<ResultStatus>>,
) : Response.ErrorListener {
  
  override fun onErrorResponse(e: VolleyError) {
    e.printStackTrace()
    // The null stands for the missing ResultStatus payload.
    cont.resume(Resource.error(e, null))
  }
}
