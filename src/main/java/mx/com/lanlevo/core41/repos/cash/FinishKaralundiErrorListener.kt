/*
 * Handles a failed Volley request for the finishing step by printing the error's stack trace and
 * still resuming the coroutine with success.
 */
package mx.com.lanlevo.core41.repos.cash

import com.android.volley.Response
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse

internal class FinishKaralundiErrorListener(
    private val cont: Continuation<Resource<ResultResponse>>
) : Response.ErrorListener {

    override fun onErrorResponse(e: VolleyError) {
        e.printStackTrace()
        // A failed request still resumes with an empty, successful result
        Resource.success(ResultResponse()).also {
            cont.resume(it)
        }
    }

}
